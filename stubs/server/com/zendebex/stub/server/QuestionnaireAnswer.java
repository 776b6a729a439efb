package com.zendebex.stub.server;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the stand-in for the app's servers: one filled-in questionnaire of a user
 * (User/QuestionnaireSubmit), the options chosen by subject.
 */
public class QuestionnaireAnswer {
    public long groupId;
    public String userId;
    public long questionnaireId;
    public String addTime;
    /** SubjectID to the ListIDs chosen, in the questionnaire's order. */
    public final Map<Long, List<Long>> answers = new LinkedHashMap<>();
}
