/*
 * Wraps a dialog layout that holds an icon, a title, a message, two text buttons and two plain
 * View dividers, giving callers a typed, non-null field for each. The inflate methods create the
 * tree and pass its root to bind. bind checks every required child in order and throws on the
 * first one that is absent, so any binding it returns is complete. The root view does double duty
 * as agoraDialogLayout.
 */
package io.agora.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.agora.education.R;

public final class DialogForbiddenLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView agoraDialogIcon;

    /**
     * bind does not look this up by id. It casts the root itself into this field, so it is the
     * same object as getRoot().
     */
    @NonNull
    public final ConstraintLayout agoraDialogLayout;

    @NonNull
    public final AppCompatTextView agoraDialogMessage;

    @NonNull
    public final AppCompatTextView agoraDialogNegativeButton;

    @NonNull
    public final AppCompatTextView agoraDialogPositiveButton;

    @NonNull
    public final AppCompatTextView agoraDialogTitleText;

    /**
     * Typed only as View, so any view class in the layout that carries this id satisfies the
     * lookup. The same holds for line2.
     */
    @NonNull
    public final View line1;

    @NonNull
    public final View line2;

    /**
     * Private, and called only from bind after every argument has been checked for null.
     */
    private DialogForbiddenLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView agoraDialogIcon, @NonNull ConstraintLayout agoraDialogLayout,
            @NonNull AppCompatTextView agoraDialogMessage, @NonNull AppCompatTextView agoraDialogNegativeButton,
            @NonNull AppCompatTextView agoraDialogPositiveButton, @NonNull AppCompatTextView agoraDialogTitleText,
            @NonNull View line1, @NonNull View line2) {
        this.rootView = rootView;
        this.agoraDialogIcon = agoraDialogIcon;
        this.agoraDialogLayout = agoraDialogLayout;
        this.agoraDialogMessage = agoraDialogMessage;
        this.agoraDialogNegativeButton = agoraDialogNegativeButton;
        this.agoraDialogPositiveButton = agoraDialogPositiveButton;
        this.agoraDialogTitleText = agoraDialogTitleText;
        this.line1 = line1;
        this.line2 = line2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false). The root receives no parent layout params and stays
     * detached.
     */
    @NonNull
    public static DialogForbiddenLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogForbiddenLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaching is never left to the inflater. A non-null parent only supplies layout params
        // for the root, and the explicit addView below does the attaching.
        View root = inflater.inflate(R.layout.dialog_forbidden_layout, parent, false);
        // parent must be non-null whenever this flag is true, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves the children in a fixed order. For example, if the icon is found but the message is
     * not, id is R.id.agora_dialog_message when the block is left, and the exception names that
     * view. The buttons, title and lines are never checked in that case.
     */
    @NonNull
    public static DialogForbiddenLayoutBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so a failed lookup can name the missing view.
        int id;
        missingId: {
            id = R.id.agora_dialog_icon;
            AppCompatImageView agoraDialogIcon = ViewBindings.findChildViewById(rootView, id);
            if (agoraDialogIcon == null) {
                break missingId;
            }

            // The cast comes right after the first lookup. A root that is not a ConstraintLayout
            // therefore fails with ClassCastException before any later missing child can be
            // reported.
            ConstraintLayout agoraDialogLayout = (ConstraintLayout) rootView;

            id = R.id.agora_dialog_message;
            AppCompatTextView agoraDialogMessage = ViewBindings.findChildViewById(rootView, id);
            if (agoraDialogMessage == null) {
                break missingId;
            }

            id = R.id.agora_dialog_negative_button;
            AppCompatTextView agoraDialogNegativeButton = ViewBindings.findChildViewById(rootView, id);
            if (agoraDialogNegativeButton == null) {
                break missingId;
            }

            id = R.id.agora_dialog_positive_button;
            AppCompatTextView agoraDialogPositiveButton = ViewBindings.findChildViewById(rootView, id);
            if (agoraDialogPositiveButton == null) {
                break missingId;
            }

            id = R.id.agora_dialog_title_text;
            AppCompatTextView agoraDialogTitleText = ViewBindings.findChildViewById(rootView, id);
            if (agoraDialogTitleText == null) {
                break missingId;
            }

            id = R.id.line1;
            View line1 = ViewBindings.findChildViewById(rootView, id);
            if (line1 == null) {
                break missingId;
            }

            id = R.id.line2;
            View line2 = ViewBindings.findChildViewById(rootView, id);
            if (line2 == null) {
                break missingId;
            }

            // The root is cast once more for rootView, so getRoot() and agoraDialogLayout return
            // the same object.
            return new DialogForbiddenLayoutBinding((ConstraintLayout) rootView, agoraDialogIcon, agoraDialogLayout,
                    agoraDialogMessage, agoraDialogNegativeButton, agoraDialogPositiveButton, agoraDialogTitleText,
                    line1, line2);
        }
        // Only reached through a break, so id is the lookup that came back null. getResourceName
        // makes it readable in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
