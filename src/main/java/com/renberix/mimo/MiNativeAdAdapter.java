/*
 * Serves native ads by delegating to a MimoNativeAdLoader chosen from getNativeAdType: 0 and 1
 * pick the two loader classes, and any other value fails the load at once. The adapter passes
 * itself to the loader and also acts as its LoadCallback, whose success and failure methods
 * forward to callLoadSuccess and callLoadFail. isReady and getNativeAdDataList read from the
 * current loader and return false or null before any loader exists.
 */
package com.renberix.mimo;

import android.content.Context;

import com.egrows.sdk.sdk.logger.SGVivaLog;
import com.renberix.sdk.TBVivaError;
import com.renberix.sdk.base.TBVivaAdapterError;
import com.renberix.sdk.custom.TBVivaCustomNativeAdapter;
import com.renberix.sdk.natives.TBVivaNativeData;

import java.util.List;
import java.util.Map;

public class MiNativeAdAdapter extends TBVivaCustomNativeAdapter implements MimoNativeAdLoader.LoadCallback {

    private MimoNativeAdLoader loader;

    @Override
    public void destroyAd() {

    }

    @Override
    public List<TBVivaNativeData> getNativeAdDataList() {
        if (loader != null) {
            return loader.getNativeAds();
        }
        return null;
    }

    @Override
    public boolean isReady() {

        // Any throwable from the loader's check is swallowed, and the adapter then reports not
        // ready.
        try {
            if (loader != null) {

                return loader.isAdLoaded();
            }
        } catch (Throwable e) {
        }

        return false;
    }

    @Override
    public void loadAd(Context context, Map<String, Object> localExtra, Map<String, Object> serverExtra) {
        try {
            String placementId = (String) serverExtra.get("placementId");
            int nativeAdType = getNativeAdType();
            SGVivaLog.i(getClass().getSimpleName()+" loadAd:"+placementId+":"+nativeAdType);
            if (nativeAdType == 0)
            {
                // The adapter fills both constructor arguments; as the LoadCallback it receives
                // the results in the two methods below.
                loader = new NativeAdLoaderType0(this, this);
            } else if (nativeAdType == 1)
            {
                loader = new NativeAdLoaderType1(this, this);
            }
            else{
                this.callLoadFail(new TBVivaAdapterError(TBVivaError.ERROR_AD_ADAPTER_LOAD.getErrorCode(),"not support nativeAdType"));
                return;
            }
            loader.loadAd(context, placementId, localExtra);
        } catch (Throwable e) {
            // A throwable from setup or from the loader's loadAd is logged and reported as a load
            // failure carrying its message.
            SGVivaLog.e( "mimo load ",e);
            this.callLoadFail(new TBVivaAdapterError(TBVivaError.ERROR_AD_ADAPTER_LOAD.getErrorCode(),e.getMessage()));
        }
    }


    @Override
    public void onNativeAdFailToLoad(TBVivaAdapterError error) {
        SGVivaLog.i(getClass().getSimpleName() + " onNativeAdFailToLoad:"+error.toString());
        this.callLoadFail(error);
    }

    @Override
    public void onNativeAdLoadSuccess(List<TBVivaNativeData> list) {
        SGVivaLog.i(getClass().getSimpleName() + " onNativeAdLoadSuccess:"+list.size());
        this.callLoadSuccess(list);
    }
}
