package com.unity3d.player;

import android.app.Activity;
import android.util.Log;

/**
 * Stand-in for Unity's player, the host program that loads this plug-in; Unity is not rebuilt.
 * It holds only what the bridge calls: the game's activity, and the message channel to the game,
 * which logs each message under tag "Unity" instead of delivering it.
 */
public class UnityPlayer {

    public static Activity currentActivity;

    public static void UnitySendMessage(String gameObject, String method, String message) {
        Log.i("Unity", "UnitySendMessage(" + gameObject + ", " + method + ", " + message + ")");
    }
}
