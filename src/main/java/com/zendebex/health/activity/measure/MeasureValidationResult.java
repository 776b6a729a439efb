/*
 * Carries the outcome of a measurement input check: a pass flag plus the message to show when the
 * check fails.
 */
package com.zendebex.health.activity.measure;

/**
 * @Description: 验证返回结果
 */
public class MeasureValidationResult {
    private boolean valid;// 验证是否通过
    private String message;// 验证不通过提示信息

    /**
     * Starts as passing with an empty message, so a checker only changes it on failure.
     */
    public MeasureValidationResult() {
        valid = true;
        message = "";
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }

    public boolean isValid() {
        return valid;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
