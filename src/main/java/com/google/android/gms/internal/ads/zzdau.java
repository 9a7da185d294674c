package com.google.android.gms.internal.ads;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import org.cymevio.apq.R;
import org.cymevio.apq.databinding.FragmentSettingsBinding;
import org.cymevio.apq.databinding.IncStatusBarNavigationBarBinding;
import org.cymevio.apq.databinding.ViewBindingsUtil;
import org.cymevio.apq.views.PasswordStrengthMeter;

/**
 * An app class under an obfuscated Play services name (no library of this build holds it):
 * the views of the password strength checker. zzd is the password field, zzm the strength meter,
 * zzf to zzk the attribute rows (length, lowercase, digits, space, symbols, uppercase).
 */
public final class zzdau {
    public final RelativeLayout rootView;

    public final IncStatusBarNavigationBarBinding incStatusBarNavigationBar;
    public final RelativeLayout rlHeader;
    public final ImageView imgBack;
    public final ScrollView svBody;
    public final EditText zzd;
    public final PasswordStrengthMeter zzm;
    public final FragmentSettingsBinding zzf;
    public final FragmentSettingsBinding zzg;
    public final FragmentSettingsBinding zzh;
    public final FragmentSettingsBinding zzi;
    public final FragmentSettingsBinding zzj;
    public final FragmentSettingsBinding zzk;

    public zzdau(RelativeLayout rootView, IncStatusBarNavigationBarBinding incStatusBarNavigationBar, RelativeLayout rlHeader, ImageView imgBack, ScrollView svBody, EditText zzd, PasswordStrengthMeter zzm, FragmentSettingsBinding zzf, FragmentSettingsBinding zzg, FragmentSettingsBinding zzh, FragmentSettingsBinding zzi, FragmentSettingsBinding zzj, FragmentSettingsBinding zzk) {
        this.rootView = rootView;
        this.incStatusBarNavigationBar = incStatusBarNavigationBar;
        this.rlHeader = rlHeader;
        this.imgBack = imgBack;
        this.svBody = svBody;
        this.zzd = zzd;
        this.zzm = zzm;
        this.zzf = zzf;
        this.zzg = zzg;
        this.zzh = zzh;
        this.zzi = zzi;
        this.zzj = zzj;
        this.zzk = zzk;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    public static zzdau inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static zzdau inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_password_checker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static zzdau bind(View view) {
        return new zzdau((RelativeLayout) view,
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
