/*
 * Answers a permission-rationale prompt by logging it and always telling the request to go ahead,
 * without showing any explanation.
 */
package app.zennorio.callback;

import android.util.Log;

import com.blankj.utilcode.util.UtilsTransActivity;
import com.micro.cloud.game.ui.ZennoRioActivity;

import e.c.a.b.j;
import e.c.a.b.o;

/**
 * 权限说明回调
 */
public class RationaleListener implements o.b_2 {
	
	
	@Override
	public void a(UtilsTransActivity activity, o.b_2.a shouldRequest) {
		j.a(Log.DEBUG, "--ZennoRioActivity", new Object[]{"--rationale--"});
		//继续申请权限
		shouldRequest.a(true);
	}
	
	public RationaleListener(ZennoRioActivity context) {}
	
}
