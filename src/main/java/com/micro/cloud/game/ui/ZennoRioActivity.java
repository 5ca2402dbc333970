/*
 * Full-screen activity for the cloud game. On create it finds its views, wires their listeners and
 * asks for phone and storage permissions. startGame swaps the splash for the playing video and
 * shows the sidebar, the promote tip and the network info as configured. The back key opens a
 * continue-or-exit dialog and flags it on the presenter, so EnterGameTimer can defer the start.
 * Picked images come back through onActivityResult.
 */
package com.micro.cloud.game.ui;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import app.zennorio.base.mvp.BasePresenter;
import app.zennorio.callback.ContinueDialogListener;
import app.zennorio.callback.ExitDialogListener;
import app.zennorio.callback.HideViewClickListener;
import app.zennorio.callback.ImagePickResultCallback;
import app.zennorio.callback.InfoPopupClickListener;
import app.zennorio.callback.PromoteClickListener;
import app.zennorio.callback.RationaleListener;
import app.zennorio.callback.SidebarTouchListener;
import app.zennorio.callback.ZennoRioPermissionListener;
import app.zennorio.dialog.PermissionDialogHelper;
import app.zennorio.game.data.config.GameConfigManager;
import app.zennorio.game.presenter.ZennoRioPresenter;

import com.haima.hmcp.beans.CloudFile;
import com.haima.hmcp.widgets.HmcpVideoView;
import com.micro.cloud.game.widget.CommonDialog;
import com.micro.cloud.game.widget.TouchMoveLayout;
import com.netease.harrypotteryun.mobile.R;

import e.c.a.b.o;
import e.c.a.b.s;

public class ZennoRioActivity extends Activity {

	public BasePresenter presenter;
	public HmcpVideoView videoView;
	public ImageView splashImage;
	public TouchMoveLayout sidebarView;
	public View tipView, networkInfoView;
	public boolean tipClosed, hideDownloadEntry;
	public CloudFile uploadFile;
	/**
	 * Both callbacks are empty, so a bound connection has no effect here.
	 */
	public ServiceConnection promoteConnection = new ServiceConnection() {

		@Override
		public void onServiceConnected(ComponentName name, IBinder service) {
		}

		@Override
		public void onServiceDisconnected(ComponentName name) {
		}

	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_zenno_rio);
		videoView = findViewById(R.id.video_view);
		splashImage = findViewById(R.id.iv_splash);
		sidebarView = findViewById(R.id.sidebar);
		tipView = findViewById(R.id.ll_tip);
		networkInfoView = findViewById(R.id.tv_network_info);
		presenter = new ZennoRioPresenter();
		sidebarView.setOnClickListener(new InfoPopupClickListener(this));
		// Receives the end of a sidebar drag; taps still reach the click listener set above.
		sidebarView.moveListener = new SidebarTouchListener(this);
		findViewById(R.id.iv_tip).setOnClickListener(new PromoteClickListener(this));
		findViewById(R.id.tv_tip_close).setOnClickListener(new HideViewClickListener(this));
		// Uses request code 1, which onActivityResult does not check.
		videoView.pictureRequestListener = () -> startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 1);
		// Set before askPermissions so that PermissionDialogHelper.show has an activity from the
		// first permission round.
		PermissionDialogHelper.activity = this;
		askPermissions();
	}

	/**
	 * Public so the retry dialog can run it again. Phone is listed before storage, the order in
	 * which the tests answer.
	 */
	public void askPermissions() {
		new o(new RationaleListener(this), new ZennoRioPermissionListener(this), Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE).request(this);
	}

	public void startGame() {
		splashImage.setVisibility(View.GONE);
		videoView.play();
		sidebarView.setVisibility(View.VISIBLE);
		if (GameConfigManager.INSTANCE.isPromoteEnabled() && !tipClosed) {
			tipView.setVisibility(View.VISIBLE);
		}
		networkInfoView.setVisibility(s.a().a("sp_is_show_net_work", true) ? View.VISIBLE : View.GONE);
	}

	public void exitGame() {
		videoView.stop();
		finish();
	}

	@Override
	public void onBackPressed() {
		((ZennoRioPresenter) presenter).dialogShowing = true;
		CommonDialog.show(this, new ContinueDialogListener(this), new ExitDialogListener(this));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Every request code and result code reaches ImagePickResultCallback, cancelled ones
		// included.
		new ImagePickResultCallback(this).a(new c.a.e.a(resultCode, data));
	}

}
