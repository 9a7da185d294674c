package org.cymevio.apq.databinding;

import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlinx.coroutines.flow.SharingConfig;

import org.cymevio.apq.views.MyTabs;
import org.snmp4j.mp.MPv3$Cache;

/**
 * Holds the views of the ping screen. Every field is final, so each constructor must assign all of
 * them or the class will not compile. No constructor checks for null, so a missing view only shows
 * up when a caller uses the field.
 */
public final class ActivityPingBinding {

    public final FrameLayout adFramePing;

    public final RadioButton any;
    public final EditText editIporDomain;
    public final FrameLayout flPing;
    public final ImageView imgPingBack;
    public final ImageView imgPopularDomainExpand;
    public final MPv3$Cache incStatusBarNavigationBar;
    public final RadioButton ipv4RadioButton;
    /**
     * Declared as Object because one constructor stores a RadioButton here and another stores a
     * SharingConfig. Check the type before casting.
     */
    public final Object ipv6RadioButton;
    public final MyTabs myTabs;
    public final TextView pingButton;
    public final RadioGroup radioGroup;
    public final RelativeLayout rlAd;
    public final RelativeLayout rlHistoryAndAd;
    public final RelativeLayout rlPing;
    public final RelativeLayout rlPingHeader;
    public final RelativeLayout rlPopularDomainExpand;
    public final RecyclerView rvPopularDomain;
    public final RelativeLayout rootView;

    /**
     * The three constructors take their arguments in different orders. Many arguments share a type
     * (five RelativeLayouts, two FrameLayouts, two ImageViews, three RadioButtons), so passing
     * them in the wrong order still compiles but binds the wrong view.
     */
    public ActivityPingBinding(RelativeLayout rootView, FrameLayout adFramePing, RadioButton any, EditText editIporDomain, FrameLayout flPing, ImageView imgPingBack, ImageView imgPopularDomainExpand, MPv3$Cache incStatusBarNavigationBar, RadioButton ipv4RadioButton, RadioButton ipv6RadioButton, MyTabs myTabs, TextView pingButton, RadioGroup radioGroup, RelativeLayout rlAd, RelativeLayout rlHistoryAndAd, RelativeLayout rlPing, RelativeLayout rlPingHeader, RelativeLayout rlPopularDomainExpand, RecyclerView rvPopularDomain) {
        this.rootView = rootView;
        this.adFramePing = adFramePing;
        this.any = any;
        this.editIporDomain = editIporDomain;
        this.flPing = flPing;
        this.imgPingBack = imgPingBack;
        this.imgPopularDomainExpand = imgPopularDomainExpand;
        this.incStatusBarNavigationBar = incStatusBarNavigationBar;
        this.ipv4RadioButton = ipv4RadioButton;
        this.ipv6RadioButton = ipv6RadioButton;
        this.myTabs = myTabs;
        this.pingButton = pingButton;
        this.radioGroup = radioGroup;
        this.rlAd = rlAd;
        this.rlHistoryAndAd = rlHistoryAndAd;
        this.rlPing = rlPing;
        this.rlPingHeader = rlPingHeader;
        this.rlPopularDomainExpand = rlPopularDomainExpand;
        this.rvPopularDomain = rvPopularDomain;
    }

    /**
     * This overload takes ipv6RadioButton as a SharingConfig, not a RadioButton. It also puts rlAd
     * third and pingButton last.
     */
    public ActivityPingBinding(RelativeLayout rootView, FrameLayout adFramePing, RelativeLayout rlAd, FrameLayout flPing, ImageView imgPingBack, ImageView imgPopularDomainExpand, SharingConfig ipv6RadioButton, MPv3$Cache incStatusBarNavigationBar, RadioButton any, RadioButton ipv4RadioButton, EditText editIporDomain, MyTabs myTabs, RadioGroup radioGroup, RelativeLayout rlHistoryAndAd, RelativeLayout rlPing, RelativeLayout rlPingHeader, RelativeLayout rlPopularDomainExpand, RecyclerView rvPopularDomain, TextView pingButton) {
        this.rootView = rootView;
        this.adFramePing = adFramePing;
        this.rlAd = rlAd;
        this.flPing = flPing;
        this.imgPingBack = imgPingBack;
        this.imgPopularDomainExpand = imgPopularDomainExpand;
        this.ipv6RadioButton = ipv6RadioButton;
        this.incStatusBarNavigationBar = incStatusBarNavigationBar;
        this.any = any;
        this.ipv4RadioButton = ipv4RadioButton;
        this.editIporDomain = editIporDomain;
        this.myTabs = myTabs;
        this.radioGroup = radioGroup;
        this.rlHistoryAndAd = rlHistoryAndAd;
        this.rlPing = rlPing;
        this.rlPingHeader = rlPingHeader;
        this.rlPopularDomainExpand = rlPopularDomainExpand;
        this.rvPopularDomain = rvPopularDomain;
        this.pingButton = pingButton;
    }

    /**
     * Same types as the first constructor, but rlAd is third and pingButton is last. Callers
     * moving between overloads must reorder their arguments.
     */
    public ActivityPingBinding(RelativeLayout rootView, FrameLayout adFramePing, RelativeLayout rlAd, RadioButton any, EditText editIporDomain, FrameLayout flPing, ImageView imgPingBack, ImageView imgPopularDomainExpand, MPv3$Cache incStatusBarNavigationBar, RadioButton ipv4RadioButton, RadioButton ipv6RadioButton, MyTabs myTabs, RadioGroup radioGroup, RelativeLayout rlHistoryAndAd, RelativeLayout rlPing, RelativeLayout rlPingHeader, RelativeLayout rlPopularDomainExpand, RecyclerView rvPopularDomain, TextView pingButton) {
        this.rootView = rootView;
        this.adFramePing = adFramePing;
        this.rlAd = rlAd;
        this.any = any;
        this.editIporDomain = editIporDomain;
        this.flPing = flPing;
        this.imgPingBack = imgPingBack;
        this.imgPopularDomainExpand = imgPopularDomainExpand;
        this.incStatusBarNavigationBar = incStatusBarNavigationBar;
        this.ipv4RadioButton = ipv4RadioButton;
        this.ipv6RadioButton = ipv6RadioButton;
        this.myTabs = myTabs;
        this.radioGroup = radioGroup;
        this.rlHistoryAndAd = rlHistoryAndAd;
        this.rlPing = rlPing;
        this.rlPingHeader = rlPingHeader;
        this.rlPopularDomainExpand = rlPopularDomainExpand;
        this.rvPopularDomain = rvPopularDomain;
        this.pingButton = pingButton;
    }
}
