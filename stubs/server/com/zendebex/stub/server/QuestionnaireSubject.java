package com.zendebex.stub.server;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Part of the stand-in for the app's servers: one question of a questionnaire. Type 0 takes one
 * option, 1 several, 2 is a list of items to fill in.
 */
public class QuestionnaireSubject {
    public static final int SINGLE = 0;
    public static final int MULTIPLE = 1;
    public static final int LIST = 2;

    public long subjectId;
    public String name;
    public int type;
    /** ListID to its text, in the order shown (ListNo A, B, C...). */
    public final Map<Long, String> options = new LinkedHashMap<>();
}
