/*
 * Concrete listener that keeps every default no-op callback.
 */
package com.gartetor.image.loader;

public class SimpleImageLoadingListener implements ImageLoadingListener {
}
