/*
 * Receives an image-pick result and looks up the picked image's file path and byte size through
 * the content resolver, reporting event 2108 once both are read. A .jpg or .png file between 1 KiB
 * and 5 MiB becomes a CloudFile stored in the activity's uploadFile field. Any other file passes
 * the upload-failure string to y.b instead.
 */
package app.zennorio.callback;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import app.zennorio.base.report.EventReporter;

import c.a.e.a;

import com.haima.hmcp.beans.CloudFile;
import com.micro.cloud.game.ui.ZennoRioActivity;
import com.netease.harrypotteryun.mobile.R;

import e.c.a.b.y;

/**
 * 选择图片回调
 */
public class ImagePickResultCallback implements c.a.e.b_2 {
	
	public final ZennoRioActivity activity;
	
	@Override
	public void a(Object result) {
		Intent data = ((a) result).b;
		// A null Intent or a null data URI ends the callback silently, with no event reported and
		// no message shown.
		if (data != null) {
			Uri uri = data.getData();
			if (uri != null) {
				String[] filePathColumn = {MediaStore.Images.Media.DATA, MediaStore.MediaColumns.SIZE};
				Cursor cursor = activity.getContentResolver().query(uri, filePathColumn, null, null, null);
				String picturePath;
				long picSize;
				try {
					// Only the first row is read, and both columns come from that same row.
					cursor.moveToFirst();
					int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
					picturePath = cursor.getString(columnIndex);
					columnIndex = cursor.getColumnIndex(filePathColumn[1]);
					picSize = cursor.getLong(columnIndex);
				} finally {
					cursor.close();
				}
				EventReporter.report(2108);
				// The extension check is case-sensitive, so a name ending in .JPG or .jpeg counts
				// as the wrong type.
				boolean isRightType = picturePath != null && (picturePath.endsWith(".jpg") || picturePath.endsWith(".png"));
				// Both bounds are inclusive: 1024 bytes passes and 1023 fails. The upper limit
				// 5242880 is 5 × 1024 × 1024.
				boolean isRightSize = picSize >= 1024 && picSize <= 5242880;
				if (isRightType && isRightSize) {
					CloudFile cloudFile = new CloudFile();
					// Splits at the last slash, and the slash stays with the name: /sdcard/a.jpg
					// gives path /sdcard and name /a.jpg.
					cloudFile.setPath(picturePath.substring(0, picturePath.lastIndexOf("/")));
					cloudFile.setName(picturePath.substring(picturePath.lastIndexOf("/")));
					activity.uploadFile = cloudFile;
				} else {
					y.b(e.c.a.b.a.a(R.string.toast_upload_pic_fail));
				}
			}
		}
	}
	
	public ImagePickResultCallback(ZennoRioActivity activity) {this.activity = activity;}
	
}
