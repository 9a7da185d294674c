/*
 * Gives typed access to the views of activity_password_checker. Both inflate overloads funnel into
 * bind, which looks up each child by id, casts it and passes it to the constructor. The six
 * attribute rows are includes of one shared layout, so each is wrapped in its own
 * FragmentSettingsBinding from the include's root view. getRoot exposes rootView for
 * setContentView.
 */
package org.cymevio.apq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import org.cymevio.apq.R;
import org.cymevio.apq.views.PasswordStrengthMeter;

/**
 * The views of the password strength checker (activity_password_checker): the password field, the
 * strength meter and the attribute rows (length, lowercase, digits, space, symbols, uppercase).
 */
public final class ActivityPasswordCheckerBinding {
    public final RelativeLayout rootView;

    public final IncStatusBarNavigationBarBinding incStatusBarNavigationBar;
    public final RelativeLayout rlHeader;
    public final ImageView imgBack;
    public final ScrollView svBody;
    public final EditText etPassword;
    public final PasswordStrengthMeter passwordStrengthMeter;
    /**
     * The six row fields share one type and differ only by the include id they were bound from, so
     * the id passed in bind alone decides which row is which.
     */
    public final FragmentSettingsBinding incAttributeLength;
    public final FragmentSettingsBinding incAttributeLowercase;
    public final FragmentSettingsBinding incAttributeDigits;
    public final FragmentSettingsBinding incAttributeSpace;
    public final FragmentSettingsBinding incAttributeSymbols;
    public final FragmentSettingsBinding incAttributeUppercase;

    public ActivityPasswordCheckerBinding(RelativeLayout rootView, IncStatusBarNavigationBarBinding incStatusBarNavigationBar, RelativeLayout rlHeader, ImageView imgBack, ScrollView svBody, EditText etPassword, PasswordStrengthMeter passwordStrengthMeter, FragmentSettingsBinding incAttributeLength, FragmentSettingsBinding incAttributeLowercase, FragmentSettingsBinding incAttributeDigits, FragmentSettingsBinding incAttributeSpace, FragmentSettingsBinding incAttributeSymbols, FragmentSettingsBinding incAttributeUppercase) {
        this.rootView = rootView;
        this.incStatusBarNavigationBar = incStatusBarNavigationBar;
        this.rlHeader = rlHeader;
        this.imgBack = imgBack;
        this.svBody = svBody;
        this.etPassword = etPassword;
        this.passwordStrengthMeter = passwordStrengthMeter;
        this.incAttributeLength = incAttributeLength;
        this.incAttributeLowercase = incAttributeLowercase;
        this.incAttributeDigits = incAttributeDigits;
        this.incAttributeSpace = incAttributeSpace;
        this.incAttributeSymbols = incAttributeSymbols;
        this.incAttributeUppercase = incAttributeUppercase;
    }

    /**
     * Returns the same object as the public rootView field.
     */
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ActivityPasswordCheckerBinding inflate(LayoutInflater inflater) {
        // Same as calling the three-argument form with no parent and no attaching, so the root
        // element's layout_* attributes are not applied.
        return inflate(inflater, null, false);
    }

    public static ActivityPasswordCheckerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent lets the root get layout params of the parent's type.
        // attachToRoot stays false so that attaching is decided only by the flag below.
        View root = inflater.inflate(R.layout.activity_password_checker, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true. With a null parent this throws
            // NullPointerException, so callers that ask to attach must pass a parent.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityPasswordCheckerBinding bind(View view) {
        // Arguments are positional. The six FragmentSettingsBinding rows, and rootView and
        // rlHeader, share types, so reordering either the constructor parameters or these lines
        // would still compile but swap rows, for example showing the digits result in the length
        // row.
        return new ActivityPasswordCheckerBinding((RelativeLayout) view,
                IncStatusBarNavigationBarBinding.bind(ViewBindingsUtil.requireChildViewById(view, R.id.incStatusBarNavigationBar)),
                (RelativeLayout) ViewBindingsUtil.requireChildViewById(view, R.id.rlHeader),
                (ImageView) ViewBindingsUtil.requireChildViewById(view, R.id.imgBack),
                (ScrollView) ViewBindingsUtil.requireChildViewById(view, R.id.svBody),
                (EditText) ViewBindingsUtil.requireChildViewById(view, R.id.etPassword),
                (PasswordStrengthMeter) ViewBindingsUtil.requireChildViewById(view, R.id.passwordStrengthMeter),
                FragmentSettingsBinding.bind(ViewBindingsUtil.requireChildViewById(view, R.id.incAttributeLength)),
                FragmentSettingsBinding.bind(ViewBindingsUtil.requireChildViewById(view, R.id.incAttributeLowercase)),
                FragmentSettingsBinding.bind(ViewBindingsUtil.requireChildViewById(view, R.id.incAttributeDigits)),
                FragmentSettingsBinding.bind(ViewBindingsUtil.requireChildViewById(view, R.id.incAttributeSpace)),
                FragmentSettingsBinding.bind(ViewBindingsUtil.requireChildViewById(view, R.id.incAttributeSymbols)),
                FragmentSettingsBinding.bind(ViewBindingsUtil.requireChildViewById(view, R.id.incAttributeUppercase)));
    }
}
