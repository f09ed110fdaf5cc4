/*
 * Holds an immutable width, height and rotation; instances come only from the nested builder
 * because the constructor is private, and the getters just return the stored values.
 */
package com.welvavik.pressure.bp.common.utils;

public class FrameInfo {
    private final int width;
    private final int height;
    private final int rotation;

    public int getHeight() {
        return height;
    }

    public int getRotation() {
        return rotation;
    }

    public int getWidth() {
        return width;
    }

    private FrameInfo(int width, int height, int rotation) {
        this.width = width;
        this.height = height;
        this.rotation = rotation;
    }

    /**
     * Mutable builder whose setters return the builder itself so calls can chain; any field never
     * set stays at the int default of 0 when build() runs.
     */
    public static class FrameInfoBuilder {
        private int width;
        private int height;
        private int rotation;

        /**
         * Each call makes a new FrameInfo from the current values, so one builder can be reused
         * and later setter calls do not change results already built.
         */
        public FrameInfo build() {
            return new FrameInfo(width, height, rotation);
        }

        public FrameInfoBuilder setHeight(int height) {
            this.height = height;
            return this;
        }

        public FrameInfoBuilder setRotation(int rotation) {
            this.rotation = rotation;
            return this;
        }

        public FrameInfoBuilder setWidth(int width) {
            this.width = width;
            return this;
        }
    }
}
