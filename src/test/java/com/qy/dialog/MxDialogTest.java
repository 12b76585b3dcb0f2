/*
 * Checks, with background work made synchronous, that show displays a type's dialog once while
 * showAlways displays it again.
 */
package com.qy.dialog;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class MxDialogTest {
	@Test
	public void showsTypeTextOnceThenAlways() {
		// Background tasks run inline on the calling thread.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		Activity a = Robolectric.setupActivity(Activity.class);
		MxDialog.show(a, "welcome");
		MxDialog.show(a, "welcome");
		MxDialog.showAlways(a, "welcome");
		// Runs queued main-thread work so dialogs appear before counting.
		ShadowLooper.idleMainLooper();
		assertEquals(2, ShadowAlertDialog.getShownDialogs().size());
		assertEquals("Welcome!", Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
	}
}
