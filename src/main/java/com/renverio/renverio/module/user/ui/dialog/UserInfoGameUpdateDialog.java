/*
 * Dialog form for adding or editing one game card. setData supplies the owner's card list and the
 * card to edit. setupViews reads card to choose the title and to prefill the three fields, so the
 * data has to be set by the time it runs. The save button runs save. save writes the fields into a
 * card and sends a copied list of all cards in one request.
 */
package com.renverio.renverio.module.user.ui.dialog;

import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseDialog;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.bean.user.UserInfoGameCardBean;

import java.util.ArrayList;
import java.util.List;

import app.core.main.module.user.api.UserApi;
import app.util.EventBus;

/**
 * The owner's form for one game card: filled with the card to edit, empty to add one. Saving
 * sends all the owner's cards to the server; on success it posts EVENT_TYPE_UPDATE_USER_INFO so
 * the profile reloads, and closes.
 */
public class UserInfoGameUpdateDialog extends BaseDialog {

    /**
     * The list as the caller holds it. save only ever sends a copy of it.
     */
    private List<UserInfoGameCardBean> cards;
    /**
     * When non-null, this is the caller's own object. save writes the edited fields straight into
     * it.
     */
    private UserInfoGameCardBean card;

    public UserInfoGameUpdateDialog(Context context) {
        super(context);
    }

    /**
     * cards are the owner's cards; card is the one to edit, or null to add one.
     */
    public UserInfoGameUpdateDialog setData(List<UserInfoGameCardBean> cards, UserInfoGameCardBean card) {
        this.cards = cards;
        this.card = card;
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_user_info_game_update;
    }

    @Override
    protected void setupViews() {
        ((TextView) findViewById(R.id.tv_game_title)).setText(card == null
                ? R.string.user_profile_game_add : R.string.user_profile_game_edit);
        // When adding, the fields keep their layout defaults.
        if (card != null) {
            ((EditText) findViewById(R.id.et_game_name)).setText(card.getGameName());
            ((EditText) findViewById(R.id.et_game_account)).setText(card.getAccount());
            ((EditText) findViewById(R.id.et_game_level)).setText(card.getLevel());
        }
    }

    @Override
    protected void bindListeners() {
        findViewById(R.id.btn_game_save).setOnClickListener(v -> save());
    }

    /**
     * Edits card in place, or sends the cards with a new one added; a refused save stays open.
     */
    public final void save() {
        // When editing, the new values go into the caller's card object itself, so the caller sees
        // them even if the server then refuses the save.
        UserInfoGameCardBean item = card == null ? new UserInfoGameCardBean() : card;
        item.setGameName(((EditText) findViewById(R.id.et_game_name)).getText().toString());
        item.setAccount(((EditText) findViewById(R.id.et_game_account)).getText().toString());
        item.setLevel(((EditText) findViewById(R.id.et_game_level)).getText().toString());
        // The list is copied, so appending a new card never changes the caller's list. A null list
        // is treated as no cards, so the new card is sent as the only entry. For example, two
        // existing cards plus a new one sends three.
        List<UserInfoGameCardBean> list = cards == null ? new ArrayList<>() : new ArrayList<>(cards);
        // An edited card keeps its place in the copied list when it came from cards, so only a new
        // card is appended.
        if (card == null) {
            list.add(item);
        }
        // The request joins the dialog's mDisposable. On error, onError runs instead of the
        // success steps, and the dialog is not dismissed.
        mDisposable.add(UserApi.getInstance().updateGameCards(list).subscribe(saved -> {
            // The event is posted before dismiss and carries no data. Listeners must fetch the
            // profile again to see the saved cards.
            EventBus.getInstance().post(new Event("EVENT_TYPE_UPDATE_USER_INFO", null));
            showMessage(R.string.user_profile_game_saved);
            dismiss();
        }, this::onError));
    }
}
