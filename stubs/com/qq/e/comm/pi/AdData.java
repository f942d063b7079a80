package com.qq.e.comm.pi;

/**
 * Stand-in for the ad SDK (an ad service, not rebuilt): what an ad shows, and its video player.
 */
public class AdData {

    private final String title;
    private final String desc;
    private final int adPatternType;
    private final VideoPlayer videoPlayer;

    public AdData(String title, String desc, int adPatternType, VideoPlayer videoPlayer) {
        this.title = title;
        this.desc = desc;
        this.adPatternType = adPatternType;
        this.videoPlayer = videoPlayer;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public int getAdPatternType() {
        return adPatternType;
    }

    public <T> T getProperty(Class<T> type) {
        return type.isInstance(videoPlayer) ? type.cast(videoPlayer) : null;
    }

    public static class VideoPlayer {

        public static final int READY = 1;
        public static final int PLAYING = 2;
        public static final int COMPLETED = 3;

        private final int duration;
        private int videoState;
        private int currentPosition;

        public VideoPlayer(int duration) {
            this.duration = duration;
        }

        public int getVideoState() {
            return videoState;
        }

        public int getDuration() {
            return duration;
        }

        public int getCurrentPosition() {
            return currentPosition;
        }

        /** The stand-in plays without pauses: the video is at its start until it completes. */
        public void moveTo(int videoState) {
            this.videoState = videoState;
            currentPosition = videoState == COMPLETED ? duration : 0;
        }
    }
}
