/*
 * Callback interface with a single no-argument onClick method.
 */
package app.data;

/**
 * Native广告的点击事件回调
 *
 **/

public interface NativeClickCallback {
    public void onClick();
}
