// Stand-in for the Unity engine's player activity: the engine is the app's host and is not rebuilt here.
// It is a plain Activity, so that the manifest's launcher activity starts under Robolectric.
package com.unity3d.player;

import android.app.Activity;

/**
 * Empty body: Unity's player activity creates a UnityPlayer view in onCreate, but this activity
 * shows nothing.
 */
public class UnityPlayerActivity extends Activity {
}
