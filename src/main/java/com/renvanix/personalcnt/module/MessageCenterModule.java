package com.renvanix.personalcnt.module;

import com.renvanix.personalcnt.mvp.contract.MessageCenterContract;
import com.renvanix.personalcnt.mvp.model.MessageCenterModel;

/**
 * Gives the screen (the contract's view) and the model it works with to its component.
 */
public class MessageCenterModule {
    private MessageCenterContract.View view;

    public MessageCenterModule(MessageCenterContract.View view) {
        this.view = view;
    }

    public MessageCenterContract.View provideView() {
        return view;
    }

    public MessageCenterContract.Model provideModel(MessageCenterModel model) {
        return model;
    }
}
