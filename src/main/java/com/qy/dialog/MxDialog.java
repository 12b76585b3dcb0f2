/*
 * Shows a text dialog once per type string on an Activity. show checks a per-type flag in private
 * SharedPreferences "MxDialog"; if it is unset, showAlways runs this AsyncTask, which sets the
 * flag and reads /mxdialog/<type>.txt off the main thread, and onPostExecute shows the text in an
 * AlertDialog. The methods are native, and the nested Natives class gives their bodies under
 * Robolectric. Static state is shared across calls, and init runs first inside show and
 * showAlways.
 */
package com.qy.dialog;

import Telvarex.Loader;
import Telvarex.hidden.Hidden0;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.AsyncTask;

import java.util.Scanner;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowPausedAsyncTask;

public class MxDialog extends AsyncTask implements DialogInterface.OnClickListener {
    private static boolean initialized;
    private static Activity activity;
    private static SharedPreferences prefs;		
    /**
     * Holds the task from the most recent showAlways call; onPostExecute uses it as the OK-button
     * listener.
     */
    private static MxDialog instance;

	static {
		// Binds the native implementations and runs the native class initializer
		Loader.registerNativesForClass(2, MxDialog.class);
		Hidden0.special_clinit_2_00(MxDialog.class);
	}
    
	@Override
	public native void onClick(DialogInterface dialog, int which);
	
	private static native String normalize(String param);
	
	private final native String transform(String param);

	private final native void display(String param);
	
	public static final native void show(Activity in_act, String type);
	
	public static final native void showAlways(Activity in_act, String type);

	public static native void init(Activity in_act);
	
	private native TaskResult process(String[] params);
	
	@Override
	protected native Object doInBackground(Object[] params);
	
	@Override
	protected native void onPostExecute(Object result);

	@Override
	protected native void onPreExecute();

	@Override
	protected native void onProgressUpdate(Object[] values);
	
	private static native String resolve(String param);

	/** The natives' bodies, bound by Robolectric. */
	@Implements(MxDialog.class)
	public static class Natives extends ShadowPausedAsyncTask {
		@Implementation
		public static void init(Activity in_act) {
			activity = in_act;
			prefs = in_act.getSharedPreferences("MxDialog", Context.MODE_PRIVATE);
			initialized = true;
		}

		@Implementation
		public static void show(Activity in_act, String type) {
			init(in_act);
			// A missing key reads as false, so the first call for a type shows the dialog and
			// later calls skip it.
			if (!prefs.getBoolean(type, false)) {
				showAlways(in_act, type);
			}
		}

		@Implementation
		public static void showAlways(Activity in_act, String type) {
			init(in_act);
			instance = new MxDialog();
			instance.execute(new String[] {type});
		}

		@Implementation
		protected Object doInBackground(Object[] params) {
			// The flag is stored before the resource is read, so the type counts as shown even if
			// reading fails.
			prefs.edit().putBoolean((String) params[0], true).apply();
			TaskResult result = new TaskResult();
			// The "\\A" delimiter makes next() return the whole stream as one token; for example,
			// type "intro" reads /mxdialog/intro.txt.
			result.text = new Scanner(MxDialog.class.getResourceAsStream("/mxdialog/" + params[0] + ".txt")).useDelimiter("\\A").next();
			return result;
		}

		@Implementation
		protected void onPostExecute(Object result) {
			new AlertDialog.Builder(activity).setMessage(((TaskResult) result).text).setPositiveButton(android.R.string.ok, instance).show();
		}
	}
}
