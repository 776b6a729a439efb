/*
 * Closes the jump activity once the chat-opening task reports completion.
 */
package com.zendebex.health.activity.chat;

import com.zendebex.health.util.ChatOpenTask;

class JumpFinishCallback implements ChatOpenTask.Callback {
    final JumpActivity activity;

    JumpFinishCallback(JumpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete() {
        activity.finish();
    }
}
