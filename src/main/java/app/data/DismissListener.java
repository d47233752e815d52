/*
 * Callback interface with one no-argument method that returns nothing.
 */
package app.data;

/**
 * 广告关闭的回调
 *
 **/
public interface DismissListener {

    void dismiss();

}
