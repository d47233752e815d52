/*
 * Callback interface whose single method takes no arguments and returns nothing.
 */
package app.data;

/**
 * 广告请求失败后重试的回调
 *
 **/

public interface ActionListener {
    void onAction();
}
