/*
 * Inflates one layout for every ad and fills it from a TBVivaNativeData. The title, description
 * and call-to-action texts are always set. Then it binds either the media view for pattern 4
 * (video), one image for patterns 1 and 2, or three images for pattern 3. It ends by handing the
 * data the three text views as one list, the media or image views as a second list, and the
 * dislike view.
 */
package com.calvimex.tobidxm.render;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.calvimex.tobidxm.R;
import com.renberix.sdk.natives.TBVivaNativeData;
import com.renberix.sdk.natives.TBVivaNativeRender;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 自渲染信息流广告的布局
 * Pattern types as TBVivaNativeData maps them: 1 and 2 show one image, 3 several, 4 a video.
 */
public class NativeAdRender implements TBVivaNativeRender {

    @Override
    public View createView(Context context, int patternType) {
        // patternType is ignored, so every pattern gets the same layout. With a null root the view
        // comes back unattached, and the caller adds it.
        return LayoutInflater.from(context).inflate(R.layout.native_ad, null, false);
    }

    @Override
    public void renderAdView(View view, TBVivaNativeData nativeData) {
        Context context = view.getContext();
        TextView title = view.findViewById(R.id.native_title);
        TextView desc = view.findViewById(R.id.native_desc);
        TextView cta = view.findViewById(R.id.native_cta);
        title.setText(nativeData.getTitle());
        desc.setText(nativeData.getDesc());
        cta.setText(nativeData.getCTAText());

        List<View> creativeViews = new ArrayList<>();
        int patternType = nativeData.getAdPatternType();
        if (patternType == 4) {
            //视频
            ViewGroup media = view.findViewById(R.id.native_media);
            media.setVisibility(View.VISIBLE);
            nativeData.bindMediaView(context, media);
            creativeViews.add(media);
        } else if (patternType >= 1 && patternType <= 3) {
            //单图或组图
            List<ImageView> images = new ArrayList<>();
            images.add(view.findViewById(R.id.native_image1));
            // Example: pattern 2 binds image1 alone, while pattern 3 binds image1, image2 and
            // image3 in that order.
            if (patternType == 3) {
                images.add(view.findViewById(R.id.native_image2));
                images.add(view.findViewById(R.id.native_image3));
            }
            view.findViewById(R.id.native_images).setVisibility(View.VISIBLE);
            nativeData.bindImageViews(context, images, R.drawable.native_image_placeholder);
            creativeViews.addAll(images);
        }
        nativeData.bindViewForInteraction(context, view, Arrays.asList(title, desc, cta), creativeViews,
                view.findViewById(R.id.native_dislike));
    }
}
