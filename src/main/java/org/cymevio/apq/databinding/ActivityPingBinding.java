/*
 * Binds the views of the ping form, the traceroute form and the DNS propagation form into one
 * holder of final fields, so code can reach each child by name instead of looking it up. Each
 * factory inflates a layout with no parent, finds every child by its id, casts it to the declared
 * type and passes the results by position to a constructor. The plain factory feeds the first
 * constructor. The propagation factory feeds the second, whose seventh slot takes a record type
 * chooser binding that ends up in ipv6RadioButton. Fields are set once in a constructor and never
 * change afterwards.
 */
package org.cymevio.apq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.cymevio.apq.R;
import org.cymevio.apq.views.MyTabs;

/**
 * One binding type serves several layouts because they use the same view ids. A layout passed to
 * inflate must contain every id that inflate looks up, and the propagation layout needs
 * incDNSRecordType in place of ipv6RadioButton.
 */
public final class ActivityPingBinding {

    public final FrameLayout adFramePing;

    public final RadioButton any;
    public final EditText editIporDomain;
    public final FrameLayout flPing;
    public final ImageView imgPingBack;
    public final ImageView imgPopularDomainExpand;
    /**
     * A nested binding made by IncStatusBarNavigationBarBinding.bind on the include's root view,
     * so its own children are reached through that binding and not through this one.
     */
    public final IncStatusBarNavigationBarBinding incStatusBarNavigationBar;
    public final RadioButton ipv4RadioButton;
    /**
     * Declared as Object because one constructor stores a RadioButton here and another stores a
     * record type chooser (IncDnsRecordTypeBinding). Check the type before casting.
     */
    public final Object ipv6RadioButton;
    /**
     * Held as the project's own MyTabs type, so the cast in each factory needs the view with id
     * myTabs to be that class or a subclass.
     */
    public final MyTabs myTabs;
    public final TextView pingButton;
    public final RadioGroup radioGroup;
    public final RelativeLayout rlAd;
    public final RelativeLayout rlHistoryAndAd;
    public final RelativeLayout rlPing;
    public final RelativeLayout rlPingHeader;
    public final RelativeLayout rlPopularDomainExpand;
    public final RecyclerView rvPopularDomain;
    /**
     * Root of the inflated layout. Both factories cast it to RelativeLayout, so a layout whose
     * root element is another type fails there with ClassCastException.
     */
    public final RelativeLayout rootView;

    /**
     * Parameter order matches the call in inflate, with pingButton right after myTabs and rlAd
     * among the other RelativeLayouts. The first and third constructors both take nineteen
     * arguments, so the type of the third argument decides which one a call resolves to:
     * RadioButton here, RelativeLayout there.
     */
    public ActivityPingBinding(RelativeLayout rootView, FrameLayout adFramePing, RadioButton any, EditText editIporDomain, FrameLayout flPing, ImageView imgPingBack, ImageView imgPopularDomainExpand, IncStatusBarNavigationBarBinding incStatusBarNavigationBar, RadioButton ipv4RadioButton, RadioButton ipv6RadioButton, MyTabs myTabs, TextView pingButton, RadioGroup radioGroup, RelativeLayout rlAd, RelativeLayout rlHistoryAndAd, RelativeLayout rlPing, RelativeLayout rlPingHeader, RelativeLayout rlPopularDomainExpand, RecyclerView rvPopularDomain) {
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
     * This overload takes ipv6RadioButton as an IncDnsRecordTypeBinding, not a RadioButton. It puts rlAd
     * third and pingButton last.
     */
    public ActivityPingBinding(RelativeLayout rootView, FrameLayout adFramePing, RelativeLayout rlAd, FrameLayout flPing, ImageView imgPingBack, ImageView imgPopularDomainExpand, IncDnsRecordTypeBinding ipv6RadioButton, IncStatusBarNavigationBarBinding incStatusBarNavigationBar, RadioButton any, RadioButton ipv4RadioButton, EditText editIporDomain, MyTabs myTabs, RadioGroup radioGroup, RelativeLayout rlHistoryAndAd, RelativeLayout rlPing, RelativeLayout rlPingHeader, RelativeLayout rlPopularDomainExpand, RecyclerView rvPopularDomain, TextView pingButton) {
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
     * Sets the same fields as the first constructor, but rlAd comes third and pingButton last.
     * Unlike the second constructor, it stores a RadioButton in ipv6RadioButton.
     */
    public ActivityPingBinding(RelativeLayout rootView, FrameLayout adFramePing, RelativeLayout rlAd, RadioButton any, EditText editIporDomain, FrameLayout flPing, ImageView imgPingBack, ImageView imgPopularDomainExpand, IncStatusBarNavigationBarBinding incStatusBarNavigationBar, RadioButton ipv4RadioButton, RadioButton ipv6RadioButton, MyTabs myTabs, RadioGroup radioGroup, RelativeLayout rlHistoryAndAd, RelativeLayout rlPing, RelativeLayout rlPingHeader, RelativeLayout rlPopularDomainExpand, RecyclerView rvPopularDomain, TextView pingButton) {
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

    /**
     * The ping form (activity_ping) or the traceroute form (activity_trace_route): they share their
     * view ids.
     */
    public static ActivityPingBinding inflate(LayoutInflater inflater, int layout) {
        // Inflating with a null root leaves the view detached, and LayoutInflater then ignores the
        // layout_ attributes of the root element. Whoever uses the binding must attach rootView
        // itself.
        View view = inflater.inflate(layout, null, false);
        // Arguments follow the first constructor's order exactly. A child whose class differs from
        // its cast, such as a plain TextView under id any, throws ClassCastException before the
        // constructor runs. The include under incStatusBarNavigationBar is wrapped by its own bind
        // call instead of being cast.
        return new ActivityPingBinding((RelativeLayout) view,
                (FrameLayout) ViewBindingsUtil.requireChildViewById(view, R.id.adFramePing),
                (RadioButton) ViewBindingsUtil.requireChildViewById(view, R.id.any),
                (EditText) ViewBindingsUtil.requireChildViewById(view, R.id.editIporDomain),
                (FrameLayout) ViewBindingsUtil.requireChildViewById(view, R.id.flPing),
                (ImageView) ViewBindingsUtil.requireChildViewById(view, R.id.imgPingBack),
                (ImageView) ViewBindingsUtil.requireChildViewById(view, R.id.imgPopularDomainExpand),
                IncStatusBarNavigationBarBinding.bind(ViewBindingsUtil.requireChildViewById(view, R.id.incStatusBarNavigationBar)),
                (RadioButton) ViewBindingsUtil.requireChildViewById(view, R.id.ipv4RadioButton),
                (RadioButton) ViewBindingsUtil.requireChildViewById(view, R.id.ipv6RadioButton),
                (MyTabs) ViewBindingsUtil.requireChildViewById(view, R.id.myTabs),
                (TextView) ViewBindingsUtil.requireChildViewById(view, R.id.pingButton),
                (RadioGroup) ViewBindingsUtil.requireChildViewById(view, R.id.radioGroup),
                (RelativeLayout) ViewBindingsUtil.requireChildViewById(view, R.id.rlAd),
                (RelativeLayout) ViewBindingsUtil.requireChildViewById(view, R.id.rlHistoryAndAd),
                (RelativeLayout) ViewBindingsUtil.requireChildViewById(view, R.id.rlPing),
                (RelativeLayout) ViewBindingsUtil.requireChildViewById(view, R.id.rlPingHeader),
                (RelativeLayout) ViewBindingsUtil.requireChildViewById(view, R.id.rlPopularDomainExpand),
                (RecyclerView) ViewBindingsUtil.requireChildViewById(view, R.id.rvPopularDomain));
    }

    /**
     * The DNS propagation form (activity_propagation): its record type chooser sits in the slot of
     * ipv6RadioButton.
     */
    public static ActivityPingBinding inflatePropagation(LayoutInflater inflater) {
        // The layout id is fixed here, while inflate takes it from the caller.
        View view = inflater.inflate(R.layout.activity_propagation, null, false);
        // Passing an IncDnsRecordTypeBinding in the seventh slot selects the second constructor.
        // The chooser is found under id incDNSRecordType, and this layout is never asked for an
        // ipv6RadioButton id. Code that reads ipv6RadioButton on a binding from this factory gets
        // that chooser binding, so a cast to RadioButton fails.
        return new ActivityPingBinding((RelativeLayout) view,
                (FrameLayout) ViewBindingsUtil.requireChildViewById(view, R.id.adFramePing),
                (RelativeLayout) ViewBindingsUtil.requireChildViewById(view, R.id.rlAd),
                (FrameLayout) ViewBindingsUtil.requireChildViewById(view, R.id.flPing),
                (ImageView) ViewBindingsUtil.requireChildViewById(view, R.id.imgPingBack),
                (ImageView) ViewBindingsUtil.requireChildViewById(view, R.id.imgPopularDomainExpand),
                IncDnsRecordTypeBinding.bind(ViewBindingsUtil.requireChildViewById(view, R.id.incDNSRecordType)),
                IncStatusBarNavigationBarBinding.bind(ViewBindingsUtil.requireChildViewById(view, R.id.incStatusBarNavigationBar)),
                (RadioButton) ViewBindingsUtil.requireChildViewById(view, R.id.any),
                (RadioButton) ViewBindingsUtil.requireChildViewById(view, R.id.ipv4RadioButton),
                (EditText) ViewBindingsUtil.requireChildViewById(view, R.id.editIporDomain),
                (MyTabs) ViewBindingsUtil.requireChildViewById(view, R.id.myTabs),
                (RadioGroup) ViewBindingsUtil.requireChildViewById(view, R.id.radioGroup),
                (RelativeLayout) ViewBindingsUtil.requireChildViewById(view, R.id.rlHistoryAndAd),
                (RelativeLayout) ViewBindingsUtil.requireChildViewById(view, R.id.rlPing),
                (RelativeLayout) ViewBindingsUtil.requireChildViewById(view, R.id.rlPingHeader),
                (RelativeLayout) ViewBindingsUtil.requireChildViewById(view, R.id.rlPopularDomainExpand),
                (RecyclerView) ViewBindingsUtil.requireChildViewById(view, R.id.rvPopularDomain),
                (TextView) ViewBindingsUtil.requireChildViewById(view, R.id.pingButton));
    }
}
