/*
 * Binds the chat layout under a LinearLayout root: back, history and quick-help images, a
 * first-view panel, a RecyclerView, an AppCompatEditText input, a send image and a footer. inflate
 * delegates to bind, whose nested checks look up each id beneath the root and throw
 * NullPointerException on the first one absent. getRoot returns the root passed to the
 * constructor.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import expense.tracker.budget.manager.R;

/**
 * Views of the chat screen (activity_chat). The constructor keeps every reference as given and
 * checks none for null.
 */
public final class ListScreenBinding implements ViewBinding {

    /**
     * bind casts the inflated view to android LinearLayout, so the layout's top element must be
     * one.
     */
    public final LinearLayout root;
    public final ImageView btnBack;
    public final ImageView btnHistory;
    public final ImageView btnQuickHelp;
    public final LinearLayout viewFirst;
    public final RecyclerView rvChat;
    public final AppCompatEditText inputView;
    public final ImageView btnSend;
    public final LinearLayout footer;

    public ListScreenBinding(LinearLayout root, ImageView btnBack, ImageView btnHistory,
                             ImageView btnQuickHelp, LinearLayout viewFirst, RecyclerView rvChat,
                             AppCompatEditText inputView, ImageView btnSend, LinearLayout footer) {
        this.root = root;
        this.btnBack = btnBack;
        this.btnHistory = btnHistory;
        this.btnQuickHelp = btnQuickHelp;
        this.viewFirst = viewFirst;
        this.rvChat = rvChat;
        this.inputView = inputView;
        this.btnSend = btnSend;
        this.footer = footer;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    public static ListScreenBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ListScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the returned view is the layout root; with attachToParent
        // true the parent must be non-null.
        View view = inflater.inflate(R.layout.activity_chat, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ListScreenBinding bind(View view) {
        // id is updated before each lookup, so when a check fails and control falls out of the
        // nested ifs, id still holds the absent view's id for the message.
        int id = R.id.btnBack;
        ImageView btnBack = (ImageView) ViewBindings.findChildViewById(view, id);
        // Each found view opens the next level, and only the innermost level, reached when all
        // eight are present, returns. Example: if rvChat is absent, id is R.id.rvChat, the
        // exception names it, and inputView, btnSend and footer are never looked up.
        if (btnBack != null) {
            id = R.id.btnHistory;
            ImageView btnHistory = (ImageView) ViewBindings.findChildViewById(view, id);
            if (btnHistory != null) {
                id = R.id.btnQuickHelp;
                ImageView btnQuickHelp = (ImageView) ViewBindings.findChildViewById(view, id);
                if (btnQuickHelp != null) {
                    id = R.id.viewFirst;
                    LinearLayout viewFirst = (LinearLayout) ViewBindings.findChildViewById(view, id);
                    if (viewFirst != null) {
                        id = R.id.rvChat;
                        RecyclerView rvChat = (RecyclerView) ViewBindings.findChildViewById(view, id);
                        if (rvChat != null) {
                            id = R.id.inputView;
                            // The view with this id must be an AppCompatEditText or a subclass;
                            // another class throws ClassCastException here.
                            AppCompatEditText inputView = (AppCompatEditText) ViewBindings.findChildViewById(view, id);
                            if (inputView != null) {
                                id = R.id.btnSend;
                                ImageView btnSend = (ImageView) ViewBindings.findChildViewById(view, id);
                                if (btnSend != null) {
                                    id = R.id.footer;
                                    LinearLayout footer = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                    if (footer != null) {
                                        // The root cast to LinearLayout comes last, after every
                                        // child was found.
                                        return new ListScreenBinding((LinearLayout) view, btnBack, btnHistory,
                                                btnQuickHelp, viewFirst, rvChat, inputView, btnSend, footer);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached whenever any check fails, since every success path returns inside the nest.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
