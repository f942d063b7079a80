package com.qq.e.ads.nativ;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.qq.e.comm.StandInServer;
import com.qq.e.comm.pi.AdData;

/**
 * Stand-in for the ad SDK (an ad service, not rebuilt): the view of one native express ad. It is
 * as large as its ADSize asks; rendering shows the ad's title and, with a media listener, plays the
 * video through to its end.
 */
public class NativeExpressADView extends FrameLayout {

    private final AdData adData;
    private final NativeExpressAD.NativeExpressADListener listener;
    private NativeExpressMediaListener mediaListener;

    NativeExpressADView(Context context, ADSize adSize, AdData adData, NativeExpressAD.NativeExpressADListener listener) {
        super(context);
        this.adData = adData;
        this.listener = listener;
        setLayoutParams(new ViewGroup.LayoutParams(toPixels(adSize.getWidth()), toPixels(adSize.getHeight())));
    }

    /** ADSize's -1 and -2 are MATCH_PARENT and WRAP_CONTENT. */
    private int toPixels(int dp) {
        return dp < 0 ? dp : Math.round(dp * getResources().getDisplayMetrics().density);
    }

    public AdData getBoundData() {
        return adData;
    }

    public void setMediaListener(NativeExpressMediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    public void render() {
        StandInServer.deliver(() -> {
            TextView title = new TextView(getContext());
            title.setText(adData.getTitle());
            addView(title);
            listener.onRenderSuccess(this);
            listener.onADExposure(this);
            if (mediaListener != null) {
                AdData.VideoPlayer player = adData.getProperty(AdData.VideoPlayer.class);
                mediaListener.onVideoInit(this);
                player.moveTo(AdData.VideoPlayer.READY);
                mediaListener.onVideoReady(this, player.getDuration());
                player.moveTo(AdData.VideoPlayer.PLAYING);
                mediaListener.onVideoStart(this);
                player.moveTo(AdData.VideoPlayer.COMPLETED);
                mediaListener.onVideoComplete(this);
            }
        });
    }

    public void destroy() {
        removeAllViews();
    }
}
