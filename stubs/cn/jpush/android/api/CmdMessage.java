/* Stand-in for the JPush Android SDK (not served here): the result of a command; the app only logs it. */
package cn.jpush.android.api;

public class CmdMessage {
}
