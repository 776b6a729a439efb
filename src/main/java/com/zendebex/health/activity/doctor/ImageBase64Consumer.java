/*
 * Converts a picked image file to Base64 text and stores it in the certification activity's
 * imgBase64Data field. A null result from the codec is stored as an empty string, so the field is
 * never set to null here.
 */
package com.zendebex.health.activity.doctor;

import com.zendebex.health.util.ImageCodec;
import com.zendebex.health.util.StringUtil;

import io.reactivex.functions.Consumer;

import java.io.File;

class ImageBase64Consumer implements Consumer<File> {
    final DoctorCertificationActivity activity;

    ImageBase64Consumer(DoctorCertificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(File file) {
        activity.imgBase64Data = StringUtil.nullToEmpty(ImageCodec.fileToBase64(file.getAbsolutePath()));
    }
}
