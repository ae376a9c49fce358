package com.renvanix.personalcnt.module;

import com.renvanix.personalcnt.mvp.contract.MessageCenterContract;
import com.renvanix.personalcnt.mvp.model.MessageCenterModel;

/**
 * Gives the screen (the contract's view) and the model it works with to its component.
 */
public class MessageCenterModule {
    private MessageCenterContract.View2 view;

    public MessageCenterModule(MessageCenterContract.View2 view) {
        this.view = view;
    }

    public MessageCenterContract.View2 provideView() {
        return view;
    }

    public MessageCenterContract.Model2 provideModel(MessageCenterModel model) {
        return model;
    }
}
