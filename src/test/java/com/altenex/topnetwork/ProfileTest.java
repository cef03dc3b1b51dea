/*
 * Tests PersonalActivity against TestApp.server in several cases. The profile is read from
 * my_info, sex is edited and saved through update_base_info, and a gallery picture is compressed
 * and uploaded through update_icon. Further tests cover a pick that yields no file and a
 * logged-out visit. openProfile notes the request count before starting a new screen and waits for
 * a my_info request past it, so each call waits for its own request, not an older one. A last test
 * drives ImageLoaderUtils alone, and find walks a dialog's view tree to reach its ListView.
 */
package com.altenex.topnetwork;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.altenex.topnetwork.mvp.ui.activity.PersonalActivity;
import com.altenex.topnetwork.mvp.ui.utils.ImageLoaderUtils;
import com.altenex.topnetwork.mvp.ui.widget.LoadingDialog;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.net.URL;

import javax.imageio.ImageIO;

import server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The profile screen (PersonalActivity): shown from my_info, edited, and a new avatar uploaded. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class ProfileTest {
	private static final String MY_INFO = "/app/api/user_info/my_info.htm";
	private static final String UPDATE_ICON = "/app/api/user_info/update_icon.htm";

	@Rule
	public final Screens screens = new Screens();

	/** A fresh profile screen, once its my_info has answered. */
	private PersonalActivity openProfile() {
		// Taken before the start so that answered ignores my_info requests made by earlier
		// screens.
		int before = TestApp.server.requests().size();
		PersonalActivity personal = screens.start(PersonalActivity.class, null);
		Wait.until("my_info", () -> answered(MY_INFO, before));
		return personal;
	}

	/** Whether the app has had the answer to a request for path made after the first `after` ones. */
	private static boolean answered(String path, int after) {
		java.util.List<StandInServer.Recorded> all = TestApp.server.requests();
		// Scans only the entries past the first after ones; for example, with after 4 and a log of
		// 6, entries 4 and 5 are checked. It returns true at the first match.
		for (int i = after; i < all.size(); i++) {
			if (path.equals(all.get(i).path)) {
				return true;
			}
		}
		return false;
	}

	private static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	@Test
	public void editedSexIsSavedAndReadBack() {
		screens.logIn("13800000002", "123456");
		PersonalActivity personal = openProfile();
		// Waiting on the name shows the answer has reached the screen, not just the network.
		Wait.until("the profile", () -> text(personal, R.id.txt_name).equals("李四"));
		assertEquals("女", text(personal, R.id.txt_sex));
		Screens.click(personal.findViewById(R.id.ll_sex));
		// The sex picker is the latest dialog; its ListView is found by walking the dialog's decor
		// view.
		ListView items = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class);
		// Row 0 is the male choice, as the next assertion checks.
		items.performItemClick(items.getChildAt(0), 0, 0);
		assertEquals("男", text(personal, R.id.txt_sex));
		Screens.click(personal.findViewById(R.id.toolbar_right));
		// Saving finishes the screen once the server has answered.
		Wait.until("saved", personal::isFinishing);
		StandInServer.Recorded save = TestApp.server.lastRequest("/app/api/user_info/update_base_info.htm");
		assertEquals("李四", save.d.get("name").getAsString());
		// The male choice is sent as sex 0; the read-back below shows the server stored it.
		assertEquals(0, save.d.get("sex").getAsInt());
		assertEquals("lisi@mail.example", save.d.get("email").getAsString());
		assertEquals("保存成功", ShadowToast.getTextOfLatestToast());

		// A new screen fetches the saved profile from the server again.
		PersonalActivity again = openProfile();
		Wait.until("the profile read back", () -> text(again, R.id.txt_name).equals("李四"));
		assertEquals("男", text(again, R.id.txt_sex));
	}

	@Test
	public void aProfileSavedWithoutAPickKeepsItsSex() {
		screens.logIn("13800000001", "123456");
		PersonalActivity personal = openProfile();
		Wait.until("the profile", () -> text(personal, R.id.txt_name).equals("张三"));
		assertEquals("男", text(personal, R.id.txt_sex));
		Screens.click(personal.findViewById(R.id.toolbar_right));
		Wait.until("saved", personal::isFinishing);
		// Without a pick, the save sends sex 0, the same choice the profile already showed.
		assertEquals(0, TestApp.server.lastRequest("/app/api/user_info/update_base_info.htm").d.get("sex").getAsInt());

		PersonalActivity again = openProfile();
		Wait.until("the profile read back", () -> text(again, R.id.txt_name).equals("张三"));
		assertEquals("男", text(again, R.id.txt_sex));
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void avatarFromTheGalleryIsCompressedAndUploaded() throws Exception {
		screens.logIn("13800000001", "123456");
		PersonalActivity personal = openProfile();
		File picture = new File(personal.getFilesDir(), "picked.png");
		// Writes a 300 by 200 PNG into the app's files directory to serve as the picked picture.
		ImageIO.write(new BufferedImage(300, 200, BufferedImage.TYPE_INT_RGB), "png", picture);

		Screens.click(personal.findViewById(R.id.ll_head));
		// The head row must start an ACTION_PICK activity for a result.
		ShadowActivity.IntentForResult pick = shadowOf(personal).getNextStartedActivityForResult();
		assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
		int before = TestApp.server.requests().size();
		// Answers the pick with the file's URI, as a gallery would with RESULT_OK.
		shadowOf(personal).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
		Wait.until("update_icon", () -> answered(UPDATE_ICON, before));
		ImageView head = (ImageView) personal.findViewById(R.id.img_head);
		// The new avatar counts as shown once Glide has set a GlideDrawable on the view.
		Wait.until("the new avatar shown", () -> head.getDrawable() instanceof GlideDrawable);

		// The stored file's address comes from the server's reply at d.upload.
		String avatar = TestApp.server.lastRequest(UPDATE_ICON).reply.getAsJsonObject("d").get("upload").getAsString();
		assertTrue(avatar, avatar.endsWith(".jpg"));
		byte[] uploaded;
		// Downloads the stored file from that address to check its bytes.
		try (InputStream in = new URL(avatar).openStream()) {
			uploaded = in.readAllBytes();
		}
		// Luban's JPEG, not the picked PNG
		assertEquals(0xFF, uploaded[0] & 0xFF);
		// The & 0xFF reads each signed byte as 0 to 255; FF D8 opens every JPEG file.
		assertEquals(0xD8, uploaded[1] & 0xFF);

		// A fresh my_info must report the uploaded address as the user's picture.
		openProfile();
		assertEquals(avatar, TestApp.server.lastRequest(MY_INFO).reply.getAsJsonObject("d")
				.getAsJsonObject("user").get("upload").getAsString());
	}

	@Test
	public void aPickThatGivesNoFileUploadsNothing() {
		screens.logIn("13800000001", "123456");
		PersonalActivity personal = openProfile();
		Screens.click(personal.findViewById(R.id.ll_head));
		Intent pick = shadowOf(personal).getNextStartedActivityForResult().intent;
		// A cancel comes first and must upload nothing. An OK with a content URI that has no file
		// behind it follows.
		shadowOf(personal).receiveResult(pick, Activity.RESULT_CANCELED, null);
		shadowOf(personal).receiveResult(pick, Activity.RESULT_OK,
				new Intent().setData(Uri.parse("content://media/external/images/media/7")));
		Wait.until("the message", () -> "照片不存在".equals(ShadowToast.getTextOfLatestToast()));
		// No update_icon request may appear at all.
		assertNull(TestApp.server.lastRequest(UPDATE_ICON));
		// No loading dialog may be left showing after the failed pick.
		assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof LoadingDialog && d.isShowing()));
	}

	@Test
	public void loggedOutTheProfileClosesWithTheServersMessage() {
		// With no login, my_info answers that the user is not logged in, and the screen closes.
		PersonalActivity personal = openProfile();
		Wait.until("closed", personal::isFinishing);
		assertEquals("未登录", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void thePictureLoaderShowsTheErrorPictureForNoUrlAfterAnEarlierLoad() {
		ImageView img = new ImageView(RuntimeEnvironment.getApplication());
		// A load from a URL, then at once a null URL on the same view; the second call's error
		// picture must win even though the first load may still be running.
		ImageLoaderUtils.getInstance().with(img.getContext()).loadUrl(TestApp.server.baseUrl() + "/img/earlier.png").loadImagView(img).builder();
		ImageLoaderUtils.getInstance().with(img.getContext()).loadUrl(null).loadImagView(img).loadErrorPic(R.mipmap.ic_default_avatar).builder();
		assertNotNull(img.getDrawable());
		assertEquals(R.mipmap.ic_default_avatar, shadowOf(img.getDrawable()).getCreatedFromResId());
	}

	private static <T extends View> T find(View root, Class<T> type) {
		// Depth-first search that counts the root itself and returns the first match in child
		// order, or null if none.
		if (type.isInstance(root)) {
			return type.cast(root);
		}
		if (root instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
				T found = find(((ViewGroup) root).getChildAt(i), type);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}
}
