package com.zendebex.health.view.contacts;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The A-Z index beside a contact list: a top entry, then the letters A to Z and "#" (the group of
 * names that start with no letter), one under the other. A tap on a letter asks the listener to
 * scroll to that letter; a tap on the top entry asks it to go back to the top of the list.
 */
public class LetterView extends LinearLayout {

    /**
     * Scrolls a list for the letter bar.
     */
    public interface LetterListener {
        void scrollToLetter(String letter);

        void scrollToTop();
    }

    /**
     * Hears each letter tapped; isTouch is true when the user chose it on the bar.
     */
    public interface CharacterListener {
        void onCharacterChanged(String character, boolean isTouch);
    }

    private static final String TOP = "↑";

    LetterListener mListener;

    public LetterView(Context context) {
        this(context, null);
    }

    public LetterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        TextView top = createLetter(TOP);
        top.setOnClickListener(new LetterCancelListener(this));
        addView(top);
        for (char c = 'A'; c <= 'Z'; c++) {
            addLetter(String.valueOf(c));
        }
        addLetter("#");
    }

    public void setCharacterListener(LetterListener listener) {
        mListener = listener;
    }

    /**
     * A letter tap reaches the listener as that letter, the top entry as the top entry's text.
     */
    public void setCharacterListener(final CharacterListener listener) {
        mListener = listener == null ? null : new LetterListener() {
            @Override
            public void scrollToLetter(String letter) {
                listener.onCharacterChanged(letter, true);
            }

            @Override
            public void scrollToTop() {
                listener.onCharacterChanged(TOP, true);
            }
        };
    }

    private void addLetter(String letter) {
        TextView view = createLetter(letter);
        view.setOnClickListener(new LetterClickListener(this, letter));
        addView(view);
    }

    /**
     * Each entry takes an equal share of the bar's height.
     */
    private TextView createLetter(String text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        view.setTextColor(Color.parseColor("#666666"));
        view.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        return view;
    }
}
