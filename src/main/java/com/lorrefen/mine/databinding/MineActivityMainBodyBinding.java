/*
 * Holds typed references to twenty-four children of the mine_activity_main_body layout, with a
 * RelativeLayout root. Callers get an instance from an inflate overload, which inflates the layout
 * and may attach it to a parent, or from bind on a view they inflated themselves. bind looks up
 * each child by id in a fixed order, stops at the first id it cannot find, and throws with that
 * id's resource name. Only when every lookup succeeds does it call the private constructor, so a
 * finished binding never holds a null reference. The binding only points at the views and changes
 * none of them.
 */
package com.lorrefen.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.widget.BaseTitleBar;
import com.base.widget.emptyview.MulRelativeLayout;
import com.lorrefen.mine.R;

/**
 * Implements ViewBinding, so code written against that interface can take this binding and reach
 * the layout root through getRoot.
 */
public final class MineActivityMainBodyBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The field ba comes from the id ba_, whose trailing underscore is not part of the field name.
     */
    @NonNull
    public final BaseTitleBar ba;

    @NonNull
    public final AppCompatEditText bodyAddressEdit;

    @NonNull
    public final AppCompatTextView bodyAddressTxt;

    @NonNull
    public final AppCompatEditText bodyAreaEdit;

    @NonNull
    public final AppCompatTextView bodyAreaTxt;

    @NonNull
    public final AppCompatTextView bodyIdentityTxt;

    @NonNull
    public final MulRelativeLayout bodyMulLay;

    @NonNull
    public final AppCompatEditText bodyNameEdit;

    @NonNull
    public final AppCompatTextView bodyNameTxt;

    /**
     * bodyNoBtn, bodyYesBtn and radioGroupI are each found by their own id from the root, so the
     * binding does not check that the buttons sit inside the group.
     */
    @NonNull
    public final RadioButton bodyNoBtn;

    @NonNull
    public final AppCompatTextView bodyOkTxt;

    @NonNull
    public final AppCompatTextView bodyPersonalTxt;

    @NonNull
    public final AppCompatEditText bodyPhoneEdit;

    @NonNull
    public final AppCompatTextView bodyPhoneTxt;

    @NonNull
    public final AppCompatTextView bodyPlaceTxt;

    @NonNull
    public final RecyclerView bodyRec;

    /**
     * The edit fields are AppCompatEditText and the txt fields AppCompatTextView, so mixing up an
     * edit with a txt in the constructor call fails to compile.
     */
    @NonNull
    public final AppCompatEditText bodyScaleEdit;

    @NonNull
    public final AppCompatTextView bodyScaleTxt;

    @NonNull
    public final AppCompatTextView bodyToriTxt;

    @NonNull
    public final AppCompatEditText bodyTypeEdit;

    @NonNull
    public final AppCompatTextView bodyTypeHintTxt;

    @NonNull
    public final AppCompatTextView bodyTypeTxt;

    @NonNull
    public final RadioButton bodyYesBtn;

    @NonNull
    public final RadioGroup radioGroupI;

    /**
     * Arguments are positional and many share the type AppCompatTextView, so if two same-typed
     * views are swapped in bind's call the code still compiles and the fields point at the wrong
     * views; keep this order and bind's call in step.
     */
    private MineActivityMainBodyBinding(@NonNull RelativeLayout rootView, @NonNull BaseTitleBar ba, @NonNull AppCompatEditText bodyAddressEdit, @NonNull AppCompatTextView bodyAddressTxt, @NonNull AppCompatEditText bodyAreaEdit, @NonNull AppCompatTextView bodyAreaTxt, @NonNull AppCompatTextView bodyIdentityTxt, @NonNull MulRelativeLayout bodyMulLay, @NonNull AppCompatEditText bodyNameEdit, @NonNull AppCompatTextView bodyNameTxt, @NonNull RadioButton bodyNoBtn, @NonNull AppCompatTextView bodyOkTxt, @NonNull AppCompatTextView bodyPersonalTxt, @NonNull AppCompatEditText bodyPhoneEdit, @NonNull AppCompatTextView bodyPhoneTxt, @NonNull AppCompatTextView bodyPlaceTxt, @NonNull RecyclerView bodyRec, @NonNull AppCompatEditText bodyScaleEdit, @NonNull AppCompatTextView bodyScaleTxt, @NonNull AppCompatTextView bodyToriTxt, @NonNull AppCompatEditText bodyTypeEdit, @NonNull AppCompatTextView bodyTypeHintTxt, @NonNull AppCompatTextView bodyTypeTxt, @NonNull RadioButton bodyYesBtn, @NonNull RadioGroup radioGroupI) {
        this.rootView = rootView;
        this.ba = ba;
        this.bodyAddressEdit = bodyAddressEdit;
        this.bodyAddressTxt = bodyAddressTxt;
        this.bodyAreaEdit = bodyAreaEdit;
        this.bodyAreaTxt = bodyAreaTxt;
        this.bodyIdentityTxt = bodyIdentityTxt;
        this.bodyMulLay = bodyMulLay;
        this.bodyNameEdit = bodyNameEdit;
        this.bodyNameTxt = bodyNameTxt;
        this.bodyNoBtn = bodyNoBtn;
        this.bodyOkTxt = bodyOkTxt;
        this.bodyPersonalTxt = bodyPersonalTxt;
        this.bodyPhoneEdit = bodyPhoneEdit;
        this.bodyPhoneTxt = bodyPhoneTxt;
        this.bodyPlaceTxt = bodyPlaceTxt;
        this.bodyRec = bodyRec;
        this.bodyScaleEdit = bodyScaleEdit;
        this.bodyScaleTxt = bodyScaleTxt;
        this.bodyToriTxt = bodyToriTxt;
        this.bodyTypeEdit = bodyTypeEdit;
        this.bodyTypeHintTxt = bodyTypeHintTxt;
        this.bodyTypeTxt = bodyTypeTxt;
        this.bodyYesBtn = bodyYesBtn;
        this.radioGroupI = radioGroupI;
    }

    /**
     * Narrows ViewBinding.getRoot to RelativeLayout, letting callers use the root without a cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MineActivityMainBodyBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no layout params from the XML at inflation and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MineActivityMainBodyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false still lets parent supply layout params; the real
        // attach is the addView call below.
        View root = inflater.inflate(R.layout.mine_activity_main_body, parent, false);
        // A true attachToParent requires a non-null parent, as addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MineActivityMainBodyBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id, which is reported below.
        int id;
        // Twenty-four lookups run in the order written, and id is overwritten before each, so when
        // several views are absent only the first in this order is reported.
        missingId: {
            // Worked case: if this lookup returns null, control leaves the block with id equal to
            // R.id.ba_, and the message names that id while the other twenty-three lookups never
            // run.
            id = R.id.ba_;
            // The generic lookup takes its type from this assignment, so a view with this id but
            // another class throws ClassCastException here rather than breaking out.
            BaseTitleBar ba = ViewBindings.findChildViewById(rootView, id);
            if (ba == null) {
                break missingId;
            }

            id = R.id.body_address_edit;
            AppCompatEditText bodyAddressEdit = ViewBindings.findChildViewById(rootView, id);
            if (bodyAddressEdit == null) {
                break missingId;
            }

            id = R.id.body_address_txt;
            AppCompatTextView bodyAddressTxt = ViewBindings.findChildViewById(rootView, id);
            if (bodyAddressTxt == null) {
                break missingId;
            }

            id = R.id.body_area_edit;
            AppCompatEditText bodyAreaEdit = ViewBindings.findChildViewById(rootView, id);
            if (bodyAreaEdit == null) {
                break missingId;
            }

            id = R.id.body_area_txt;
            AppCompatTextView bodyAreaTxt = ViewBindings.findChildViewById(rootView, id);
            if (bodyAreaTxt == null) {
                break missingId;
            }

            id = R.id.body_identity_txt;
            AppCompatTextView bodyIdentityTxt = ViewBindings.findChildViewById(rootView, id);
            if (bodyIdentityTxt == null) {
                break missingId;
            }

            id = R.id.body_mul_lay;
            MulRelativeLayout bodyMulLay = ViewBindings.findChildViewById(rootView, id);
            if (bodyMulLay == null) {
                break missingId;
            }

            id = R.id.body_name_edit;
            AppCompatEditText bodyNameEdit = ViewBindings.findChildViewById(rootView, id);
            if (bodyNameEdit == null) {
                break missingId;
            }

            id = R.id.body_name_txt;
            AppCompatTextView bodyNameTxt = ViewBindings.findChildViewById(rootView, id);
            if (bodyNameTxt == null) {
                break missingId;
            }

            id = R.id.body_no_btn;
            RadioButton bodyNoBtn = ViewBindings.findChildViewById(rootView, id);
            if (bodyNoBtn == null) {
                break missingId;
            }

            id = R.id.body_ok_txt;
            AppCompatTextView bodyOkTxt = ViewBindings.findChildViewById(rootView, id);
            if (bodyOkTxt == null) {
                break missingId;
            }

            id = R.id.body_personal_txt;
            AppCompatTextView bodyPersonalTxt = ViewBindings.findChildViewById(rootView, id);
            if (bodyPersonalTxt == null) {
                break missingId;
            }

            id = R.id.body_phone_edit;
            AppCompatEditText bodyPhoneEdit = ViewBindings.findChildViewById(rootView, id);
            if (bodyPhoneEdit == null) {
                break missingId;
            }

            id = R.id.body_phone_txt;
            AppCompatTextView bodyPhoneTxt = ViewBindings.findChildViewById(rootView, id);
            if (bodyPhoneTxt == null) {
                break missingId;
            }

            id = R.id.body_place_txt;
            AppCompatTextView bodyPlaceTxt = ViewBindings.findChildViewById(rootView, id);
            if (bodyPlaceTxt == null) {
                break missingId;
            }

            // The RecyclerView is only referenced here; bind sets no adapter or layout manager on
            // it.
            id = R.id.body_rec;
            RecyclerView bodyRec = ViewBindings.findChildViewById(rootView, id);
            if (bodyRec == null) {
                break missingId;
            }

            id = R.id.body_scale_edit;
            AppCompatEditText bodyScaleEdit = ViewBindings.findChildViewById(rootView, id);
            if (bodyScaleEdit == null) {
                break missingId;
            }

            id = R.id.body_scale_txt;
            AppCompatTextView bodyScaleTxt = ViewBindings.findChildViewById(rootView, id);
            if (bodyScaleTxt == null) {
                break missingId;
            }

            id = R.id.body_tori_txt;
            AppCompatTextView bodyToriTxt = ViewBindings.findChildViewById(rootView, id);
            if (bodyToriTxt == null) {
                break missingId;
            }

            id = R.id.body_type_edit;
            AppCompatEditText bodyTypeEdit = ViewBindings.findChildViewById(rootView, id);
            if (bodyTypeEdit == null) {
                break missingId;
            }

            id = R.id.body_type_hint_txt;
            AppCompatTextView bodyTypeHintTxt = ViewBindings.findChildViewById(rootView, id);
            if (bodyTypeHintTxt == null) {
                break missingId;
            }

            id = R.id.body_type_txt;
            AppCompatTextView bodyTypeTxt = ViewBindings.findChildViewById(rootView, id);
            if (bodyTypeTxt == null) {
                break missingId;
            }

            id = R.id.body_yes_btn;
            RadioButton bodyYesBtn = ViewBindings.findChildViewById(rootView, id);
            if (bodyYesBtn == null) {
                break missingId;
            }

            id = R.id.radio_group_i;
            RadioGroup radioGroupI = ViewBindings.findChildViewById(rootView, id);
            if (radioGroupI == null) {
                break missingId;
            }

            // The root must be a RelativeLayout; a different root type throws ClassCastException
            // at this cast even after every child was found.
            return new MineActivityMainBodyBinding((RelativeLayout) rootView, ba, bodyAddressEdit,
                    bodyAddressTxt, bodyAreaEdit, bodyAreaTxt, bodyIdentityTxt, bodyMulLay,
                    bodyNameEdit, bodyNameTxt, bodyNoBtn, bodyOkTxt, bodyPersonalTxt, bodyPhoneEdit,
                    bodyPhoneTxt, bodyPlaceTxt, bodyRec, bodyScaleEdit, bodyScaleTxt, bodyToriTxt,
                    bodyTypeEdit, bodyTypeHintTxt, bodyTypeTxt, bodyYesBtn, radioGroupI);
        }
        // Only reached by a break, so id holds the failing lookup; getResourceName renders it as a
        // package:id/entry string.
        String missingId = rootView.getResources().getResourceName(id);
        // The lookup failure surfaces as a NullPointerException with the id in its message, so a
        // missing or renamed id shows up when the view is bound instead of as null fields later.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
