/*
 * Robolectric tests that drive ZennoRioActivity through the permission rounds, the back dialog,
 * dragging the sidebar and using its popup, the game and promote downloads with install, and
 * picking a picture. Real threads do the downloads, so the helpers poll while idling the main
 * looper to run what those threads post.
 */
package com.micro.cloud.game.ui;

import static android.Manifest.permission.*;
import static android.app.AlertDialog.*;
import static android.view.MotionEvent.*;
import static android.view.View.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.*;
import android.widget.*;

import app.zennorio.game.data.config.GameConfigManager;
import app.zennorio.promote.PromoteManager;

import com.blankj.utilcode.util.UtilsTransActivity;
import com.haima.hmcp.beans.ResolutionInfo;
import com.micro.cloud.game.widget.InfoPopUtils;
import com.netease.harrypotteryun.mobile.R;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.*;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class ZennoRioActivityTest {

	/**
	 * JUnit makes a new instance for each test, so every test gets a freshly created activity.
	 */
	ZennoRioActivity activity = Robolectric.buildActivity(ZennoRioActivity.class).setup().get();
	GameConfigManager config = GameConfigManager.INSTANCE;
	InfoPopUtils popUtils = InfoPopUtils.Holder.INSTANCE;

	/**
	 * The config and popup singletons are static and keep values from earlier tests, so they are
	 * cleared before each one.
	 */
	@Before
	public void reset() {
		config.config = null;
		popUtils.popupWindow = null;
	}

	/**
	 * Advances the main looper's clock by millis, running the posts and timers that fall due in
	 * that span.
	 */
	void idle(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/**
	 * Polls every 10 ms with no timeout, so a condition that never holds hangs the test. Idling
	 * each round runs what the background threads posted.
	 */
	void waitFor(BooleanSupplier condition) throws InterruptedException {
		while (!condition.getAsBoolean()) {
			Thread.sleep(10);
			idle(0);
		}
	}

	/**
	 * Grant results go in the order the activity asks: phone, then storage. 0 is
	 * PERMISSION_GRANTED and -1 is PERMISSION_DENIED.
	 */
	UtilsTransActivity answer(int phone, int storage) {
		UtilsTransActivity request = Robolectric.buildActivity(UtilsTransActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
		request.onRequestPermissionsResult(1, e.c.a.b.o.current.permissions, new int[]{phone, storage});
		return request;
	}

	/**
	 * A null json leaves config null, so waitFor holds until GameConfigManager.load reads the
	 * asset. The 5 s idle lets the enter countdown run out.
	 */
	void start(String json) throws Exception {
		config.config = json == null ? null : new GameConfigManager.Config(new JSONObject(json));
		answer(0, 0);
		waitFor(config::hasConfig);
		idle(5000);
		assertTrue(activity.videoView.playing);
	}

	/**
	 * Only x varies and y stays 0, so the sidebar's top should not move.
	 */
	void touch(int action, float x) {
		activity.sidebarView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, 0, 0));
	}

	/**
	 * Down and up at the same point never pass the slop, so this is a click, which should open the
	 * popup.
	 */
	View tap() {
		touch(ACTION_DOWN, 0);
		touch(ACTION_UP, 0);
		return popUtils.popupWindow.getContentView();
	}

	void click(int button) {
		getLatestAlertDialog().getButton(button).performClick();
		idle(0);
	}

	/**
	 * Messages are the event id, or the id, a space and the value, as EventReporter writes them.
	 */
	boolean logged(String event) {
		return ShadowLog.getLogsForTag("EventReporter").stream().anyMatch(item -> item.msg.equals(event));
	}

	@Test
	public void launchAsksPermissionsThenEntersOrLeavesTheGame() throws Exception {
		// Phone is flagged for a rationale, so when refused only storage counts as denied forever.
		shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(READ_PHONE_STATE, true);
		assertArrayEquals(new String[]{READ_PHONE_STATE, WRITE_EXTERNAL_STORAGE}, shadowOf(answer(0, -1)).getLastRequestedPermission().requestedPermissions);
		assertEquals(activity.getString(R.string.dialog_title_read_permission), shadowOf(getLatestAlertDialog()).getTitle());
		click(BUTTON_POSITIVE);
		answer(-1, -1);
		assertEquals(activity.getString(R.string.dialog_title_phone_read_permission), shadowOf(getLatestAlertDialog()).getTitle());
		click(BUTTON_POSITIVE);
		answer(0, 0);
		assertFalse(getLatestAlertDialog().isShowing());
		assertNotNull(activity.splashImage.getDrawable());
		activity.onBackPressed();
		// The countdown ends while the dialog is up, so the game must not start yet.
		idle(5000);
		assertFalse(activity.videoView.playing);
		// Continue should log 1019 and start the deferred game.
		click(BUTTON_NEGATIVE);
		assertTrue(logged("1019") && activity.videoView.playing && activity.splashImage.getVisibility() == GONE);
		activity.onBackPressed();
		click(BUTTON_POSITIVE);
		assertTrue(logged("1020") && activity.isFinishing());
	}

	@Test
	public void sidebarDocksAndOpensThePopup() throws Exception {
		start(null);
		int top = activity.sidebarView.getTop(), width = ((View) activity.sidebarView.getParent()).getWidth();
		for (int side : new int[]{Gravity.RIGHT, Gravity.LEFT}) {
			touch(ACTION_DOWN, 0);
			// Moves 5/6 of the width right, then 2/3 of it left of the start, both far past the
			// slop.
			touch(ACTION_MOVE, side == Gravity.RIGHT ? width * 5 / 6 : -width * 2 / 3);
			touch(ACTION_UP, 0);
			idle(0);
			FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) activity.sidebarView.getLayoutParams();
			assertEquals(side, params.gravity);
			// Expects the sidebar docked to that edge with a negative margin, so part of it sits
			// off-screen, and the top unchanged.
			assertTrue((side == Gravity.RIGHT ? params.rightMargin : params.leftMargin) < 0 && activity.sidebarView.getTop() == top);
		}
		// Three entries; the popup is expected to preselect "2".
		activity.videoView.resolutionList = Arrays.asList(new ResolutionInfo("HD", "1", "0"), new ResolutionInfo("SD", "2", "1"), new ResolutionInfo("LD", "3", "0"));
		View content = tap();
		assertTrue(content.findViewWithTag("2").isSelected());
		content.findViewWithTag("3").performClick();
		assertEquals("3", activity.videoView.resolution.id);
		content.findViewById(R.id.tv_back).performClick();
		assertEquals(VISIBLE, activity.sidebarView.getVisibility());
		content = tap();
		// After reopening, "3" is selected, restored from InfoPopUtils rather than from the old
		// views.
		assertTrue(content.findViewWithTag("3").isSelected() && !content.findViewWithTag("2").isSelected());
		content.findViewById(R.id.tv_close).performClick();
		// Choosing off and then leaving should log 2026 with 0 and hide the network info.
		content.findViewById(R.id.tv_back).performClick();
		assertTrue(logged("2026 0") && activity.networkInfoView.getVisibility() == GONE);
	}

	@Test
	public void gameAndPromoteApksDownloadAndInstall() throws Exception {
		// Local temp files serve as download sources through file: URLs.
		File game = File.createTempFile("game", ".apk"), promote = File.createTempFile("promote", ".apk");
		File apk = new File(config.getApkPath()), promoteApk = new File(PromoteManager.Holder.INSTANCE.getApkPath());
		Files.write(game.toPath(), new byte[300000]);
		Files.write(promote.toPath(), new byte[20000]);
		start("{stopDownload: true, upSpeed: true, apkSize: 300000, gamePackage: 'game.app', downloadInstallGuide: {}, apkUrl: '" + game.toURI() + "', promote: true, promoteApkUrl: '"
			+ promote.toURI() + "', promoteImageUrl: '" + new File("src/main/res/mipmap-xxhdpi/img_splash.png").toURI() + "'}");
		waitFor(() -> apk.length() > 0);
		View content = tap(), stop = content.findViewById(R.id.tv_stop_downloading), speedUp = content.findViewById(R.id.tv_up_speed);
		assertTrue(((ProgressBar) content.findViewById(R.id.cl_downloading)).getProgress() > 0);
		// Stopping disables speed-up; two reads 200 ms apart then show the file no longer grows.
		stop.performClick();
		assertFalse(speedUp.isEnabled());
		Thread.sleep(200);
		long length = apk.length();
		Thread.sleep(200);
		assertEquals(length, apk.length());
		stop.performClick();
		speedUp.performClick();
		waitFor(() -> apk.length() >= 300000);
		Thread.sleep(100);
		// Exactly 300000 after a pause and resume, so the resumed copy skipped the saved bytes
		// instead of writing them again.
		assertEquals(300000, apk.length());
		popUtils.popupWindow.dismiss();
		tap().findViewById(R.id.fl_download_complete).performClick();
		// The download-complete view should ask to install the game APK by its file URI.
		assertEquals(Uri.fromFile(apk), shadowOf(activity.getApplication()).getNextStartedActivity().getData());
		ImageView image = content.findViewById(R.id.iv_promote);
		waitFor(() -> image.getDrawable() != null);
		popUtils.popupWindow.dismiss();
		shadowOf(activity.getPackageManager()).addPackage("game.app");
		// Once the game package exists, the popup should show the installed marker.
		assertEquals(VISIBLE, tap().findViewById(R.id.tv_has_install).getVisibility());
		popUtils.popupWindow.dismiss();
		activity.findViewById(R.id.iv_tip).performClick();
		// The tip's click starts MCGPromoteService; the test runs that started intent's service
		// itself.
		Robolectric.buildService(com.micro.cloud.game.service.MCGPromoteService.class, shadowOf(activity.getApplication()).getNextStartedService()).create().startCommand(0, 1);
		waitFor(() -> promoteApk.length() == 20000 && PromoteManager.Holder.INSTANCE.isDownloaded());
		activity.findViewById(R.id.iv_tip).performClick();
		assertEquals(Uri.fromFile(promoteApk), shadowOf(activity.getApplication()).getNextStartedActivity().getData());
		// Closing the tip should keep it hidden on later startGame calls.
		activity.findViewById(R.id.tv_tip_close).performClick();
		activity.startGame();
		assertEquals(GONE, activity.tipView.getVisibility());
	}

	@Test
	public void pickedPictureBecomesTheUploadFileOrAToast() {
		activity.videoView.pictureRequestListener.run();
		assertEquals(Intent.ACTION_PICK, shadowOf(activity).getNextStartedActivityForResult().intent.getAction());
		// A cancelled result must not show a toast.
		activity.onActivityResult(1, 0, null);
		// Rows of path and size: no path, a gif, a 1023-byte jpg and a 2048-byte png. A toast must
		// appear exactly while uploadFile is still null, so the first three are refused and only
		// the png is kept.
		for (Object[] picture : new Object[][]{{null, 2048L}, {"/sdcard/DCIM/b.gif", 2048L}, {"/sdcard/DCIM/c.jpg", 1023L}, {"/sdcard/DCIM/a.png", 2048L}}) {
			assertNull(ShadowToast.getLatestToast());
			RoboCursor cursor = new RoboCursor();
			cursor.setColumnNames(Arrays.asList("_data", "_size"));
			cursor.setResults(new Object[][]{picture});
			shadowOf(activity.getContentResolver()).setCursor(cursor);
			activity.onActivityResult(1, -1, new Intent().setData(Uri.parse("content://pictures/1")));
			assertEquals(activity.uploadFile == null, ShadowToast.getLatestToast() != null);
			ShadowToast.reset();
		}
		// Expects the kept png's path and name, joined by a space.
		assertEquals("/sdcard/DCIM /a.png", activity.uploadFile.path + " " + activity.uploadFile.name);
	}

}
