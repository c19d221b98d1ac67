// Stand-in for SVGAPlayer's SVGAVideoEntity (com.opensource.svgaplayer.SVGAVideoEntity): the movie
// parameters of a parsed .svga file (canvas size, frame rate, frame count); no sprites or images.
package com.opensource.svgaplayer;

public class SVGAVideoEntity {
    final double width;
    final double height;
    final int fps;
    final int frames;

    SVGAVideoEntity(double width, double height, int fps, int frames) {
        this.width = width;
        this.height = height;
        this.fps = fps > 0 ? fps : 20;
        this.frames = Math.max(frames, 0);
    }
}
