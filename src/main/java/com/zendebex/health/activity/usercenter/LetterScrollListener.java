/*
 * Connects the A-Z side index to the contacts list: a letter tap scrolls to the position the
 * adapter reports for that letter, and the top control scrolls to position 0.
 */
package com.zendebex.health.activity.usercenter;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zendebex.health.view.contacts.LetterView;

/**
 * 处理点击A-Z转到具体位置事件
 */
class LetterScrollListener implements LetterView.LetterListener {

    final MobileContactsActivity activity;

    final LinearLayoutManager layoutManager;

    LetterScrollListener(MobileContactsActivity activity, LinearLayoutManager layoutManager) {
        this.activity = activity;
        this.layoutManager = layoutManager;
    }

    @Override
    public void scrollToLetter(String letter) {
        // 跳转到这个字母对应类型的第一个元素位置
        int position = activity.adapter.findPosition(letter);
        // An offset of 0 places the found item at the top edge of the list instead of merely
        // scrolling it into view.
        layoutManager.scrollToPositionWithOffset(position, 0);
    }

    @Override
    public void scrollToTop() {
        // 跳转到列表顶部
        layoutManager.scrollToPositionWithOffset(0, 0);
    }

}
