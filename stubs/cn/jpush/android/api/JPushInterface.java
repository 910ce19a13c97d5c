/* Stand-in for the JPush Android SDK (not served here): there is no push server, so the calls only record their arguments. */
package cn.jpush.android.api;

import android.content.Context;

import java.util.Set;

public class JPushInterface {
    public static boolean debugMode;
    public static Context context;
    public static int aliasSequence;
    public static String alias;
    public static int tagsSequence;
    public static Set<String> tags;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void init(Context appContext) {
        context = appContext;
    }

    public static void setAlias(Context appContext, int sequence, String newAlias) {
        // Only records its arguments, unlike the JPush SDK, which delivers the result through
        // onAliasOperatorResult.
        aliasSequence = sequence;
        alias = newAlias;
    }

    public static void setTags(Context appContext, int sequence, Set<String> newTags) {
        tagsSequence = sequence;
        tags = newTags;
    }
}
