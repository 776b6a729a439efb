package com.zendebex.stub.server;

/**
 * Part of the stand-in for the app's servers: one index of an examination report, e.g. 血红蛋白
 * 120 g/L with its reference range "130-175".
 */
public class ExamItem {
    public long recordId;
    public String keyName = "";
    public String keyNameEn = "";
    public String unitName = "";
    public String value = "";
    /** The reference range "low-high" (empty when the index has none). */
    public String indexValue = "";
    public int sortBy;

    /** "↑" above the reference range, "↓" below, "" inside it or when it cannot be told. */
    public String upDown() {
        String[] range = indexValue == null ? new String[0] : indexValue.split("-");
        if (range.length != 2) return "";
        try {
            double v = Double.parseDouble(value.trim());
            if (v > Double.parseDouble(range[1].trim())) return "↑";
            if (v < Double.parseDouble(range[0].trim())) return "↓";
        } catch (NumberFormatException | NullPointerException e) {
            return "";
        }
        return "";
    }
}
