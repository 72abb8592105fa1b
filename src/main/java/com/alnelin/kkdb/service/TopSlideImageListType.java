/*
 * Gson TypeToken subclass that captures List<SlideImage> for the default carousel request; the
 * service is only held.
 */
package com.alnelin.kkdb.service;

import com.google.gson.reflect.TypeToken;
import com.alnelin.kkdb.entity.SlideImage;

import java.util.List;

/**
 * 描述: 滚动图片
 */
class TopSlideImageListType extends TypeToken<List<SlideImage>> {
    final SlideImageService service;

    TopSlideImageListType(SlideImageService slideImageService) {
        super();
        this.service = slideImageService;
    }
}
