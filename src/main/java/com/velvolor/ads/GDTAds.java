/*
 * Gives Unity a set of static entry points for interstitial and rewarded video ads from the ad
 * SDK, and starts the native express and banner helpers. InitGDT must run first: it stores the app
 * and placement IDs, captures the current Unity activity, and initializes NativeExpressActivity
 * and UnifiedBanner. The newer interstitial is created once and reused. LoadInterstitialAdV2 only
 * fetches an ad, while LoadAndShowInterstitialAdV2 can also display one as soon as it arrives.
 * Rewarded video and legacy interstitial ads are built new on each call and shown once loaded.
 * Their events go back to Unity through GDT2Unity, but the newer interstitial only logs its
 * events.
 */
package com.velvolor.ads;

import android.app.Activity;
import android.util.Log;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial.InterstitialAD;
import com.qq.e.ads.interstitial.InterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;
import com.unity3d.player.UnityPlayer;

public class GDTAds {

    /**
     * Set only in InitGDT. Every load and show method below dereferences it, so InitGDT must run
     * before any of them.
     */
    private static Activity curActivity;
    /**
     * Replaced on every LoadRewardVideoAd call. The load callback shows whatever instance this
     * field holds when it fires, which is the most recently created one.
     */
    private static RewardVideoAD rewardVideoAD;

    /**
     * These IDs stay empty strings until InitGDT copies in the values passed from Unity.
     */
    public static String APPID="";
    public static String BannerPosID="";
    public static String InterteristalPosID="";
    public static String RewardVideoPosId="";
    public static String SplashAdPosID="";
    public static String NativeExpressAdId="";

    public static String InterteristalPosIDV2="";
    public static String BannerPosIDV2="";
    /**
     * Created by whichever of LoadInterstitialAdV2 or LoadAndShowInterstitialAdV2 runs first, then
     * reused by both. The listener given at creation stays attached, so it decides whether
     * receiving an ad also shows it.
     */
    private static UnifiedInterstitialAD interstitialAdV2;

    /**
     * Joins key and param with '#' and sends the result to the GDT2Unity method of the Unity
     * GameObject named GadSDK. For example, ("RewardVideoADListener", "onVideoADClose") arrives as
     * "RewardVideoADListener#onVideoADClose".
     */
    public static void GDT2Unity(String key, String param)
    {
        UnityPlayer.UnitySendMessage("GadSDK", "GDT2Unity", key+"#"+param);
    }


    /**
     * Each helper Init called here inflates and attaches its own full-screen overlay. The native
     * helper gets nativeExpressAdId and the banner helper gets bannerPosIDV2.
     */
    public static void InitGDT(String appid,String bannerPosID,String bannerPosIDV2,String interteristalPosID,String interteristalPosIDV2, String RewardVideoPosId,String SplashAdPosID,String nativeExpressAdId)
    {
        curActivity = UnityPlayer.currentActivity;
        APPID = appid;
        BannerPosID = bannerPosID;
        InterteristalPosID = interteristalPosID;
        GDTAds.RewardVideoPosId = RewardVideoPosId;
        BannerPosIDV2 = bannerPosIDV2;
        InterteristalPosIDV2=interteristalPosIDV2;
        GDTAds.SplashAdPosID = SplashAdPosID;
        NativeExpressAdId = nativeExpressAdId;

        NativeExpressActivity.Init(APPID,NativeExpressAdId);

        UnifiedBanner.Init(APPID,BannerPosIDV2);

    }

    /**
     * Set true by either interstitial listener when an ad is received. Only LoadInterstitialAdV2
     * sets it back to false, so after a show it still reads true until the next load starts.
     */
    public static boolean haveInterstitialAdV2=false;
    /**
     * Fetches an interstitial without showing it. Unity is expected to poll haveInterstitialAdV2
     * and then call ShowInterstitialAdV2. Unlike the other interstitial methods, this runs on the
     * calling thread.
     */
    public static void LoadInterstitialAdV2()
    {
        haveInterstitialAdV2=false;

        Log.d("Unity","----------LoadInterstitialAdV2");
        // Only the first call constructs the ad. Later calls reuse both the instance and its
        // listener.
        if(interstitialAdV2==null) {
            Log.d("Unity","----------new UnifiedInterstitialAD");
            interstitialAdV2 =  new UnifiedInterstitialAD(curActivity, APPID, InterteristalPosIDV2, new UnifiedInterstitialADListener() {
                @Override
                public void onADReceive() {
                    haveInterstitialAdV2=true;
                    Log.d("Unity","----------onADReceive");
                }
                @Override
                public void onVideoCached() {
                    Log.d("Unity","----------onVideoCached");
                }

                @Override
                public void onNoAD(AdError adError) {
                    Log.d("Unity","----------onNoAD");
                }

                @Override
                public void onADOpened() {
                    Log.d("Unity","----------onADOpened");
                }

                @Override
                public void onADExposure() {
                    Log.d("Unity","----------onADExposure");
                }

                @Override
                public void onADClicked() {
                    Log.d("Unity","----------onADClicked");
                }

                @Override
                public void onADLeftApplication() {
                    Log.d("Unity","----------onADLeftApplication");
                }

                @Override
                public void onADClosed() {
                    Log.d("Unity","----------onADClosed");
                }
            });
        }
        // setVideoOption dereferences interstitialAdV2, so it has to follow creation. The video
        // option and the media listener are applied again before every load.
        setVideoOption();
        interstitialAdV2.setMediaListener(interstitialMediaListener);
        interstitialAdV2.loadAD();
        Log.d("Unity","----------interstitialAdV2.loadAD");
        curActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
            }
        });

    }

    /**
     * Displays whatever the shared instance last loaded, on the UI thread. haveInterstitialAdV2 is
     * not checked here.
     */
    public static void ShowInterstitialAdV2()
    {
        curActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(interstitialAdV2!=null) {
                    Log.d("Unity","----------ShowInterstitialAdV2");
                    interstitialAdV2.show(curActivity);
                }
                else
                {
                    Log.d("Unity","----------interstitialAdV2 is null");
                }
            }
        });
    }

    /**
     * Both creation and loading happen on the UI thread. If this method creates the instance, its
     * listener calls show() as soon as the ad arrives, so no separate show call is needed.
     */
    public static void LoadAndShowInterstitialAdV2()
    {
        curActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.d("Unity","----------LoadAndShowInterstitialAdV2");
                if(interstitialAdV2==null) {
                    Log.d("Unity","----------new UnifiedInterstitialAD");
                    interstitialAdV2 = new UnifiedInterstitialAD(curActivity, APPID, InterteristalPosIDV2, new UnifiedInterstitialADListener() {
                        @Override
                        public void onADReceive() {
                            interstitialAdV2.show();
                            haveInterstitialAdV2=true;
                            Log.d("Unity","----------onADReceive");
                        }

                        @Override
                        public void onVideoCached() {
                            Log.d("Unity","----------onVideoCached");
                        }

                        @Override
                        public void onNoAD(AdError adError) {
                            Log.d("Unity","----------onNoAD");
                        }

                        @Override
                        public void onADOpened() {
                            Log.d("Unity","----------onADOpened");
                        }

                        @Override
                        public void onADExposure() {
                            Log.d("Unity","----------onADExposure");
                        }

                        @Override
                        public void onADClicked() {
                            Log.d("Unity","----------onADClicked");
                        }

                        @Override
                        public void onADLeftApplication() {
                            Log.d("Unity","----------onADLeftApplication");
                        }

                        @Override
                        public void onADClosed() {
                            Log.d("Unity","----------onADClosed");
                        }
                    });
                }
                // Loads whether or not the instance was just created. If LoadInterstitialAdV2
                // created it, receipt only sets the flag, and display is left to
                // ShowInterstitialAdV2.
                interstitialAdV2.loadAD();
                Log.d("Unity","----------interstitialAdV2.loadAD");
            }
        });
    }

    /**
     * Attached on each LoadInterstitialAdV2 call. Every callback is empty, so the interstitial's
     * video events are neither logged nor sent to Unity.
     */
    static UnifiedInterstitialMediaListener interstitialMediaListener= new UnifiedInterstitialMediaListener() {
        @Override
        public void onVideoInit() {
        }

        @Override
        public void onVideoLoading() {

        }

        @Override
        public void onVideoReady(long l) {

        }

        @Override
        public void onVideoStart() {

        }

        @Override
        public void onVideoPause() {

        }

        @Override
        public void onVideoComplete() {

        }

        @Override
        public void onVideoError(AdError adError) {

        }

        @Override
        public void onVideoPageOpen() {

        }

        @Override
        public void onVideoPageClose() {

        }
    };

    /**
     *设置视频的相关参数
     */
    private static void setVideoOption(){
        VideoOption.Builder builder=   new VideoOption.Builder();
        // A new option is built for each load: autoplay is not muted, and the policy value is 1.
        VideoOption vo= builder.setAutoPlayMuted(false).setAutoPlayPolicy(1).build();
         interstitialAdV2.setVideoOption(vo);
    }

    /**
     * Each call builds a new rewarded video ad and requests it on the calling thread. Because
     * onADLoad shows it immediately, this one method both loads and shows. Every event is
     * forwarded to Unity under the key "RewardVideoADListener".
     */
    public static void LoadRewardVideoAd() {
        Log.d("Unity","----------LoadRewardVideoAd");
        rewardVideoAD = new RewardVideoAD(curActivity, APPID, RewardVideoPosId, new RewardVideoADListener() {

            public void onVideoComplete() {
                Log.d("Unity","----------onVideoComplete");
                GDT2Unity("RewardVideoADListener","onVideoComplete");
            }

            public void onVideoCached() {
                Log.d("Unity","----------onVideoCached");
                GDT2Unity("RewardVideoADListener","onVideoCached");
            }

            @Override
            public void onReward() {
                // Unity receives event names that differ from the listener's method names.
                // onReward arrives as "onVideoReward" and onADClose as "onVideoADClose", so the
                // Unity side must match these strings.
                Log.d("Unity","----------onVideoReward");
                GDT2Unity("RewardVideoADListener","onVideoReward");
            }

            public void onADLoad() {
                Log.d("Unity","----------onVideoADLoad");
                GDT2Unity("RewardVideoADListener","onVideoADLoad");
                // Display starts here, right after Unity has been told the ad loaded.
                rewardVideoAD.showAD();
            }

            public void onError(AdError error) {
                Log.d("Unity","----------onVideoError");
                GDT2Unity("RewardVideoADListener","onVideoError");
            }

            public void onADExpose() {
                Log.d("Unity","----------onVideoADExpose");
                GDT2Unity("RewardVideoADListener","onVideoADExpose");
            }

            public void onADClose() {
                Log.d("Unity","----------onVideoADClose");
                GDT2Unity("RewardVideoADListener","onVideoADClose");
            }

            public void onADClick() {
                Log.d("Unity","----------onVideoADClick");
                GDT2Unity("RewardVideoADListener","onVideoADClick");
            }

            public void onADShow() {
                Log.d("Unity","----------onVideoADShow");
                GDT2Unity("RewardVideoADListener","onVideoADShow");
            }
        });
        rewardVideoAD.loadAD();
    }

    /**
     * Each call creates a new legacy interstitial on the UI thread, loads it and shows it when
     * received. Events go to Unity under "InterstitialADListener". No field keeps the instance;
     * only the listener's closure refers to it.
     */
    public static void ShowInterstitialAD() {
        curActivity.runOnUiThread(new Runnable()
        {
                @Override
                public void run() {
        InterstitialAD iad = new InterstitialAD(curActivity, APPID, InterteristalPosID);
            Log.d("Unity","ShowInterstitialAD----------new iad");
        InterstitialADListener iadListener = new InterstitialADListener() {
            @Override
            public void onADReceive() {
                Log.d("Unity","ShowInterstitialAD----------onADReceive");
                // The show call comes before Unity is notified of onADReceive.
                iad.show();
                GDT2Unity("InterstitialADListener","onADReceive");
            }

            @Override
            public void onNoAD(AdError adError) {
                Log.d("Unity","ShowInterstitialAD----------onNoAD");
                GDT2Unity("InterstitialADListener","onNoAD");
            }

            @Override
            public void onADClicked() {
                Log.d("Unity","ShowInterstitialAD----------onADClicked");
                GDT2Unity("InterstitialADListener","onADClicked");
            }

            @Override
            public void onADExposure() {
                Log.d("Unity","ShowInterstitialAD----------onADExposure");
                GDT2Unity("InterstitialADListener","onADExposure");
            }

            @Override
            public void onADOpened() {
                Log.d("Unity","ShowInterstitialAD----------onADOpened");
                GDT2Unity("InterstitialADListener","onADOpened");
            }

            @Override
            public void onADLeftApplication() {
                Log.d("Unity","ShowInterstitialAD----------onADLeftApplication");
                GDT2Unity("InterstitialADListener","onADLeftApplication");
            }

            @Override
            public void onADClosed() {
                Log.d("Unity","ShowInterstitialAD----------onADClosed");
                GDT2Unity("InterstitialADListener","onADClosed");
            }
        };
        // The listener has to be set before loadAD, because it is the listener that calls show()
        // when the ad arrives.
        iad.setADListener(iadListener);
        iad.loadAD();
        Log.d("Unity","ShowInterstitialAD----------iad.loadAD()");
                }
        });

    }



}
