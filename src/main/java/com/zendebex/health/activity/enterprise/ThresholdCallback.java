/*
 * Reports picked high and low threshold strings; the third method also passes an int type.
 */
package com.zendebex.health.activity.enterprise;

public interface ThresholdCallback {
   void onGoaPinDiPinThreshold(String highValue, String lowValue);

   void onGoaTangDiTangThreshold(String highValue, String lowValue);

   void onGoaYaDiYaThreshold(String highValue, String lowValue, int type);
}
