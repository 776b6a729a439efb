package com.zendebex.stub.server;

import java.util.ArrayList;
import java.util.List;

/**
 * Part of the stand-in for the app's servers: a health questionnaire of the catalogue and its
 * subjects (questions).
 */
public class Questionnaire {
    public long questionnaireId;
    public String title;
    public String intro;
    public final List<QuestionnaireSubject> subjects = new ArrayList<>();
}
