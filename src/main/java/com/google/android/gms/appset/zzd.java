package com.google.android.gms.appset;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import com.google.android.gms.ads.internal.util.zzbb;
import com.google.android.gms.ads.internal.zzl;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.GetServiceRequest;
import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.RootTelemetryConfiguration;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.internal.zat;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.common.internal.zzk;
import com.google.android.gms.common.zzq;
import com.google.android.gms.measurement.internal.zzag;
import com.google.android.gms.measurement.internal.zzai;
import com.google.android.gms.measurement.internal.zzap;
import com.google.android.gms.measurement.internal.zzbf;
import com.google.android.gms.measurement.internal.zzbh;
import com.google.android.gms.measurement.internal.zzov;
import com.google.android.gms.measurement.internal.zzpa;
import com.google.android.gms.measurement.internal.zzpc;
import com.google.android.gms.measurement.internal.zzpe;
import com.google.android.gms.measurement.internal.zzqb;
import com.google.android.gms.measurement.internal.zzr;
import com.google.android.gms.signin.internal.zaa;

import java.util.ArrayList;

import kotlin.math.MathKt;
import kotlin.text.CharsKt;

/**
 * Parcelable creator shared by several parcelable types; the type is chosen by the class id.
 */
public final class zzd implements Parcelable.Creator {
    /**
     * Selects which of the 29 concrete types this creator builds. newArray and createFromParcel
     * switch on the same numbering, so an id must mean the same type in both.
     */
    public final int $r8$classId;

    /**
     * The id is not range-checked. Any id other than 0 through 28 sends both methods to their
     * default branch, which produces zaa.
     */
    public zzd(int classId) {
        this.$r8$classId = classId;
    }

    /**
     * Writes the layout that case 14 of createFromParcel decodes. Keep each field id and its value
     * type in step with that reader when adding or changing a field.
     */
    public static void zza(GetServiceRequest getServiceRequest, Parcel parcel, int flags) {
        // The value returned here is passed back to MathKt.zzb at the end, and every field write
        // must fall between those two calls. All three writers pass 20293 here.
        int headerStart = MathKt.zza(parcel, 20293);
        // In all three writers, 4 always precedes a writeInt and 8 always precedes a writeLong or
        // writeDouble. Keep that pairing when adding a primitive field.
        MathKt.zzc(parcel, 1, 4);
        parcel.writeInt(getServiceRequest.zzc_2);
        MathKt.zzc(parcel, 2, 4);
        parcel.writeInt(getServiceRequest.zzd_2);
        MathKt.zzc(parcel, 3, 4);
        parcel.writeInt(getServiceRequest.zze);
        // Strings, binders, arrays, bundles and parcelables go through a single MathKt helper each
        // and take no separate zzc call.
        MathKt.writeString(parcel, 4, getServiceRequest.zzf);
        MathKt.writeIBinder(parcel, 5, getServiceRequest.zzg);
        MathKt.writeTypedArray(parcel, 6, getServiceRequest.zzh, flags);
        MathKt.writeBundle(parcel, 7, getServiceRequest.zzi);
        MathKt.writeParcelable(parcel, 8, getServiceRequest.zzj, flags);
        // Id 9 is never written, and the case 14 reader has no branch for it, so id 8 is followed
        // directly by ids 10 and 11.
        MathKt.writeTypedArray(parcel, 10, getServiceRequest.zzk, flags);
        MathKt.writeTypedArray(parcel, 11, getServiceRequest.zzl, flags);
        MathKt.zzc(parcel, 12, 4);
        // The boolean travels as an int, 1 for true and 0 for false. The reader takes id 12 back
        // with readBoolean.
        parcel.writeInt(getServiceRequest.zzm ? 1 : 0);
        MathKt.zzc(parcel, 13, 4);
        parcel.writeInt(getServiceRequest.zzn);
        // The flag is computed before the zzc call, but the only write after that call is this
        // int. The id-14 header therefore still sits directly in front of its value.
        int flag = getServiceRequest.zzo ? 1 : 0;
        MathKt.zzc(parcel, 14, 4);
        parcel.writeInt(flag);
        MathKt.writeString(parcel, 15, getServiceRequest.zzp);
        MathKt.zzb(parcel, headerStart);
    }

    /**
     * Writes the layout that case 22 of createFromParcel decodes. Ids start at 2; there is no
     * field 1 on either side.
     */
    public static void zza(zzbh eventParcel, Parcel parcel, int flags) {
        int headerStart = MathKt.zza(parcel, 20293);
        MathKt.writeString(parcel, 2, eventParcel.zza);
        MathKt.writeParcelable(parcel, 3, eventParcel.zzb, flags);
        MathKt.writeString(parcel, 4, eventParcel.zzc);
        // A long field, so the width passed is 8, matching the writeLong below.
        MathKt.zzc(parcel, 5, 8);
        parcel.writeLong(eventParcel.zzd_2);
        MathKt.zzb(parcel, headerStart);
    }

    /**
     * Writes the layout that case 27 of createFromParcel decodes. There is no flags parameter
     * because nothing here writes a nested parcelable.
     */
    public static void zza(zzqb userAttributeParcel, Parcel parcel) {
        int headerStart = MathKt.zza(parcel, 20293);
        MathKt.zzc(parcel, 1, 4);
        parcel.writeInt(userAttributeParcel.zza);
        MathKt.writeString(parcel, 2, userAttributeParcel.zzb);
        MathKt.zzc(parcel, 3, 8);
        parcel.writeLong(userAttributeParcel.zzc);
        // When the Long is null, nothing at all is written for id 4, not even its header. The
        // reader then keeps its initial null for that field.
        Long l = userAttributeParcel.zzd_2;
        if (l != null) {
            MathKt.zzc(parcel, 4, 8);
            parcel.writeLong(l.longValue());
        }
        MathKt.writeString(parcel, 6, userAttributeParcel.zze);
        MathKt.writeString(parcel, 7, userAttributeParcel.zzf);
        // Same rule as id 4: a null Double leaves id 8 out entirely, so the reader's null default
        // survives.
        Double d = userAttributeParcel.zzg;
        if (d != null) {
            MathKt.zzc(parcel, 8, 8);
            parcel.writeDouble(d.doubleValue());
        }
        // Closes the object opened at the start; every field write above must come before this
        // call.
        MathKt.zzb(parcel, headerStart);
    }

    @Override
    public final Object[] newArray(int size) {
        // Each case returns an array of the same type that the matching case of createFromParcel
        // builds. The size is used as given.
        switch (this.$r8$classId) {
            case 0:
                return new zzc[size];
            case 1:
                return new VersionInfoParcel[size];
            case 2:
                return new zzbb[size];
            case 3:
                return new zzl[size];
            case 4:
                return new GoogleSignInAccount[size];
            case 5:
                return new Scope[size];
            case 6:
                return new Status[size];
            case 7:
                return new TelemetryData[size];
            case 8:
                return new MethodInvocation[size];
            case 9:
                return new zat[size];
            case 10:
                return new zav[size];
            case 11:
                return new RootTelemetryConfiguration[size];
            case 12:
                return new zzk[size];
            case 13:
                return new ConnectionTelemetryConfiguration[size];
            case 14:
                return new GetServiceRequest[size];
            case 15:
                return new ConnectionResult[size];
            case 16:
                return new Feature[size];
            case 17:
                return new zzq[size];
            case 18:
                return new zzag[size];
            case 19:
                return new zzai[size];
            case 20:
                return new zzap[size];
            case 21:
                return new zzbf[size];
            case 22:
                return new zzbh[size];
            case 23:
                return new zzov[size];
            case 24:
                return new zzpa[size];
            case 25:
                return new zzpc[size];
            case 26:
                return new zzpe[size];
            case 27:
                return new zzqb[size];
            case 28:
                return new zzr[size];
            // Any class id above 28 or below 0 lands here.
            default:
                return new zaa[size];
        }
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Each case decodes one object bounded by validateObjectHeader and ensureAtEnd. Every tag
        // int carries the field id in its low 16 bits, hence the char cast, and the full tag is
        // handed to the value reader. Fields may arrive in any order. A repeated id overwrites the
        // earlier value, so the last one wins. A missing id leaves the initial value in place. An
        // unknown id is skipped, so an object with extra fields still decodes.
        switch (this.$r8$classId) {
            case 0: {
                // end is the position where this object's bytes stop; the loop below reads tags
                // only while the cursor is before it.
                int end = CharsKt.validateObjectHeader(parcel);
                String stringField1 = null;
                int intField2 = 0;
                // Each branch must consume exactly its own field. Otherwise the next readInt is
                // taken from the middle of a value and every later id is misread.
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 1) {
                        stringField1 = CharsKt.createString(parcel, readInt);
                    } else if (c != 2) {
                        CharsKt.skipUnknownField(parcel, readInt);
                    } else {
                        intField2 = CharsKt.readInt(parcel, readInt);
                    }
                }
                // Runs only after the loop has stopped at or past end, so any trailing field has
                // already been consumed or skipped.
                CharsKt.ensureAtEnd(parcel, end);
                // zzc takes id 2 before id 1, which is the reverse of the id order.
                return new zzc(intField2, stringField1);
            }
            case 1: {
                int end = CharsKt.validateObjectHeader(parcel);
                String stringField2 = null;
                int intField3 = 0;
                int intField4 = 0;
                boolean flagField5 = false;
                boolean flagField6 = false;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 2) {
                        stringField2 = CharsKt.createString(parcel, readInt);
                    } else if (c != 3) {
                        if (c == 4) {
                            intField4 = CharsKt.readInt(parcel, readInt);
                        } else if (c == 5) {
                            flagField5 = CharsKt.readBoolean(parcel, readInt);
                        } else if (c != 6) {
                            CharsKt.skipUnknownField(parcel, readInt);
                        } else {
                            flagField6 = CharsKt.readBoolean(parcel, readInt);
                        }
                    } else {
                        intField3 = CharsKt.readInt(parcel, readInt);
                    }
                }
                CharsKt.ensureAtEnd(parcel, end);
                // Arguments follow ids 2 through 6 in order; there is no id 1.
                return new VersionInfoParcel(stringField2, intField3, intField4, flagField5, flagField6);
            }
            case 2: {
                int end = CharsKt.validateObjectHeader(parcel);
                String stringField1 = null;
                int intField2 = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 1) {
                        stringField1 = CharsKt.createString(parcel, readInt);
                    } else if (c != 2) {
                        CharsKt.skipUnknownField(parcel, readInt);
                    } else {
                        intField2 = CharsKt.readInt(parcel, readInt);
                    }
                }
                CharsKt.ensureAtEnd(parcel, end);
                // Same reversed order as case 0: id 2, then id 1.
                return new zzbb(intField2, stringField1);
            }
            case 3: {
                int end = CharsKt.validateObjectHeader(parcel);
                String stringField4 = null;
                float floatField6 = 0.0f;
                int intField7 = 0;
                boolean flagField2 = false;
                boolean flagField3 = false;
                boolean flagField5 = false;
                boolean flagField8 = false;
                boolean flagField9 = false;
                boolean flagField10 = false;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    // Each id ends with continue, which goes straight to the next tag.
                    switch ((char) readInt) {
                        case 2:
                            flagField2 = CharsKt.readBoolean(parcel, readInt);
                            continue;
                        case 3:
                            flagField3 = CharsKt.readBoolean(parcel, readInt);
                            continue;
                        case 4:
                            stringField4 = CharsKt.createString(parcel, readInt);
                            continue;
                        case 5:
                            flagField5 = CharsKt.readBoolean(parcel, readInt);
                            continue;
                        case 6:
                            // This float is read with parcel.readFloat directly after CharsKt.zzb
                            // rather than through a single helper. Keep the two calls together.
                            CharsKt.zzb(parcel, readInt, 4);
                            floatField6 = parcel.readFloat();
                            continue;
                        case 7:
                            intField7 = CharsKt.readInt(parcel, readInt);
                            continue;
                        case 8:
                            flagField8 = CharsKt.readBoolean(parcel, readInt);
                            continue;
                        case 9:
                            flagField9 = CharsKt.readBoolean(parcel, readInt);
                            continue;
                        case 10:
                            flagField10 = CharsKt.readBoolean(parcel, readInt);
                            continue;
                        default:
                            CharsKt.skipUnknownField(parcel, readInt);
                            continue;
                    }
                }
                CharsKt.ensureAtEnd(parcel, end);
                // Id 1 is never read. Ids 2 through 10 reach the constructor in id order.
                return new zzl(flagField2, flagField3, stringField4, flagField5, floatField6, intField7, flagField8, flagField9, flagField10);
            }
            case 4: {
                int end = CharsKt.validateObjectHeader(parcel);
                long longField8 = 0;
                String stringField2 = null;
                String stringField3 = null;
                String stringField4 = null;
                String stringField5 = null;
                Uri uriField6 = null;
                String stringField7 = null;
                String stringField9 = null;
                ArrayList scopesField10 = null;
                String stringField11 = null;
                String stringField12 = null;
                int intField1 = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 1:
                            intField1 = CharsKt.readInt(parcel, readInt);
                            break;
                        case 2:
                            stringField2 = CharsKt.createString(parcel, readInt);
                            break;
                        case 3:
                            stringField3 = CharsKt.createString(parcel, readInt);
                            break;
                        case 4:
                            stringField4 = CharsKt.createString(parcel, readInt);
                            break;
                        case 5:
                            stringField5 = CharsKt.createString(parcel, readInt);
                            break;
                        case 6:
                            // A nested Uri is decoded through Uri.CREATOR inside this field's
                            // bounds.
                            uriField6 = (Uri) CharsKt.createParcelable(parcel, readInt, Uri.CREATOR);
                            break;
                        case 7:
                            stringField7 = CharsKt.createString(parcel, readInt);
                            break;
                        case 8:
                            longField8 = CharsKt.readLong(parcel, readInt);
                            break;
                        case 9:
                            stringField9 = CharsKt.createString(parcel, readInt);
                            break;
                        case 10:
                            // The scope list for id 10 is decoded element by element with
                            // Scope.CREATOR, which is case 5 of this switch.
                            scopesField10 = CharsKt.createTypedList(parcel, readInt, Scope.CREATOR);
                            break;
                        case 11:
                            stringField11 = CharsKt.createString(parcel, readInt);
                            break;
                        case 12:
                            stringField12 = CharsKt.createString(parcel, readInt);
                            break;
                        default:
                            CharsKt.skipUnknownField(parcel, readInt);
                            break;
                    }
                }
                CharsKt.ensureAtEnd(parcel, end);
                // Arguments follow ids 1 through 12 in order, with the long for id 8 sitting
                // between the strings for ids 7 and 9.
                GoogleSignInAccount googleSignInAccount = new GoogleSignInAccount(intField1, stringField2, stringField3, stringField4, stringField5, uriField6, stringField7, longField8, stringField9, scopesField10, stringField11, stringField12);
                return googleSignInAccount;
            }
            case 5: {
                int end = CharsKt.validateObjectHeader(parcel);
                String stringField2 = null;
                int intField1 = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 1) {
                        intField1 = CharsKt.readInt(parcel, readInt);
                    } else if (c != 2) {
                        CharsKt.skipUnknownField(parcel, readInt);
                    } else {
                        stringField2 = CharsKt.createString(parcel, readInt);
                    }
                }
                CharsKt.ensureAtEnd(parcel, end);
                // Scope takes id 1 and then id 2.
                return new Scope(intField1, stringField2);
            }
            case 6: {
                int end = CharsKt.validateObjectHeader(parcel);
                String stringField2 = null;
                ConnectionResult resultField4 = null;
                int intField1 = 0;
                PendingIntent pendingIntentField3 = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 1) {
                        intField1 = CharsKt.readInt(parcel, readInt);
                    } else if (c == 2) {
                        stringField2 = CharsKt.createString(parcel, readInt);
                    } else if (c == 3) {
                        pendingIntentField3 = (PendingIntent) CharsKt.createParcelable(parcel, readInt, PendingIntent.CREATOR);
                    } else if (c != 4) {
                        CharsKt.skipUnknownField(parcel, readInt);
                    } else {
                        resultField4 = (ConnectionResult) CharsKt.createParcelable(parcel, readInt, ConnectionResult.CREATOR);
                    }
                }
                CharsKt.ensureAtEnd(parcel, end);
                // Status takes ids 1 through 4 in order. A missing PendingIntent or
                // ConnectionResult stays null.
                return new Status(intField1, stringField2, pendingIntentField3, resultField4);
            }
            case 7: {
                int end = CharsKt.validateObjectHeader(parcel);
                ArrayList invocationsField2 = null;
                int intField1 = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 1) {
                        intField1 = CharsKt.readInt(parcel, readInt);
                    } else if (c != 2) {
                        CharsKt.skipUnknownField(parcel, readInt);
                    } else {
                        invocationsField2 = CharsKt.createTypedList(parcel, readInt, MethodInvocation.CREATOR);
                    }
                }
                CharsKt.ensureAtEnd(parcel, end);
                // TelemetryData takes the list from id 2 before the int from id 1.
                return new TelemetryData(invocationsField2, intField1);
            }
            case 8: {
                int end = CharsKt.validateObjectHeader(parcel);
                // When id 9 is absent it decodes as -1, not 0, unlike every other numeric field in
                // this case.
                int intField9 = -1;
                int intField1 = 0;
                int intField2 = 0;
                int intField3 = 0;
                int intField8 = 0;
                String stringField6 = null;
                String stringField7 = null;
                long longField4 = 0;
                long longField5 = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 1:
                            intField1 = CharsKt.readInt(parcel, readInt);
                            break;
                        case 2:
                            intField2 = CharsKt.readInt(parcel, readInt);
                            break;
                        case 3:
                            intField3 = CharsKt.readInt(parcel, readInt);
                            break;
                        case 4:
                            longField4 = CharsKt.readLong(parcel, readInt);
                            break;
                        case 5:
                            longField5 = CharsKt.readLong(parcel, readInt);
                            break;
                        case 6:
                            stringField6 = CharsKt.createString(parcel, readInt);
                            break;
                        case 7:
                            stringField7 = CharsKt.createString(parcel, readInt);
                            break;
                        case 8:
                            intField8 = CharsKt.readInt(parcel, readInt);
                            break;
                        case 9:
                            intField9 = CharsKt.readInt(parcel, readInt);
                            break;
                        default:
                            CharsKt.skipUnknownField(parcel, readInt);
                            break;
                    }
                }
                CharsKt.ensureAtEnd(parcel, end);
                // Arguments follow ids 1 through 9 in order.
                MethodInvocation methodInvocation = new MethodInvocation(intField1, intField2, intField3, longField4, longField5, stringField6, stringField7, intField8, intField9);
                return methodInvocation;
            }
            case 9: {
                int end = CharsKt.validateObjectHeader(parcel);
                int intField1 = 0;
                Account accountField2 = null;
                int intField3 = 0;
                GoogleSignInAccount signInAccountField4 = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 1) {
                        intField1 = CharsKt.readInt(parcel, readInt);
                    } else if (c == 2) {
                        accountField2 = (Account) CharsKt.createParcelable(parcel, readInt, Account.CREATOR);
                    } else if (c == 3) {
                        intField3 = CharsKt.readInt(parcel, readInt);
                    } else if (c != 4) {
                        CharsKt.skipUnknownField(parcel, readInt);
                    } else {
                        signInAccountField4 = (GoogleSignInAccount) CharsKt.createParcelable(parcel, readInt, GoogleSignInAccount.CREATOR);
                    }
                }
                CharsKt.ensureAtEnd(parcel, end);
                // zat takes ids 1 through 4 in order. A missing Account or GoogleSignInAccount
                // stays null.
                return new zat(intField1, accountField2, intField3, signInAccountField4);
            }
            case 10: {
                int end = CharsKt.validateObjectHeader(parcel);
                int intField1 = 0;
                ConnectionResult resultField3 = null;
                IBinder binderField2 = null;
                boolean flagField4 = false;
                boolean flagField5 = false;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 1) {
                        intField1 = CharsKt.readInt(parcel, readInt);
                    } else if (c == 2) {
                        binderField2 = CharsKt.readIBinder(parcel, readInt);
                    } else if (c == 3) {
                        resultField3 = (ConnectionResult) CharsKt.createParcelable(parcel, readInt, ConnectionResult.CREATOR);
                    } else if (c == 4) {
                        flagField4 = CharsKt.readBoolean(parcel, readInt);
                    } else if (c != 5) {
                        CharsKt.skipUnknownField(parcel, readInt);
                    } else {
                        flagField5 = CharsKt.readBoolean(parcel, readInt);
                    }
                }
                CharsKt.ensureAtEnd(parcel, end);
                // zav takes ids 1 through 5 in order.
                return new zav(intField1, binderField2, resultField3, flagField4, flagField5);
            }
            case 11: {
                int end = CharsKt.validateObjectHeader(parcel);
                int intField1 = 0;
                int intField4 = 0;
                int intField5 = 0;
                boolean flagField2 = false;
                boolean flagField3 = false;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 1) {
                        intField1 = CharsKt.readInt(parcel, readInt);
                    } else if (c == 2) {
                        flagField2 = CharsKt.readBoolean(parcel, readInt);
                    } else if (c == 3) {
                        flagField3 = CharsKt.readBoolean(parcel, readInt);
                    } else if (c == 4) {
                        intField4 = CharsKt.readInt(parcel, readInt);
                    } else if (c != 5) {
                        CharsKt.skipUnknownField(parcel, readInt);
                    } else {
                        intField5 = CharsKt.readInt(parcel, readInt);
                    }
                }
                CharsKt.ensureAtEnd(parcel, end);
                // RootTelemetryConfiguration takes ids 1 through 5 in order.
                return new RootTelemetryConfiguration(intField1, flagField2, flagField3, intField4, intField5);
            }
            case 12: {
                int end = CharsKt.validateObjectHeader(parcel);
                Bundle bundleField1 = null;
                ConnectionTelemetryConfiguration configurationField4 = null;
                int intField3 = 0;
                Feature[] featuresField2 = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 1) {
                        bundleField1 = CharsKt.createBundle(parcel, readInt);
                    } else if (c == 2) {
                        featuresField2 = (Feature[]) CharsKt.createTypedArray(parcel, readInt, Feature.CREATOR);
                    } else if (c == 3) {
                        intField3 = CharsKt.readInt(parcel, readInt);
                    } else if (c != 4) {
                        CharsKt.skipUnknownField(parcel, readInt);
                    } else {
                        configurationField4 = (ConnectionTelemetryConfiguration) CharsKt.createParcelable(parcel, readInt, ConnectionTelemetryConfiguration.CREATOR);
                    }
                }
                CharsKt.ensureAtEnd(parcel, end);
                // zzk is built with its no-argument constructor and then filled field by field.
                // Ids 1 through 4 go to zza through zzd.
                zzk clientTelemetryResponse = new zzk();
                clientTelemetryResponse.zza = bundleField1;
                clientTelemetryResponse.zzb = featuresField2;
                clientTelemetryResponse.zzc = intField3;
                clientTelemetryResponse.zzd = configurationField4;
                return clientTelemetryResponse;
            }
            case 13: {
                int end = CharsKt.validateObjectHeader(parcel);
                RootTelemetryConfiguration configurationField1 = null;
                int[] intsField4 = null;
                int[] intsField6 = null;
                int intField5 = 0;
                boolean flagField2 = false;
                boolean flagField3 = false;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 1:
                            configurationField1 = (RootTelemetryConfiguration) CharsKt.createParcelable(parcel, readInt, RootTelemetryConfiguration.CREATOR);
                            break;
                        case 2:
                            flagField2 = CharsKt.readBoolean(parcel, readInt);
                            break;
                        case 3:
                            flagField3 = CharsKt.readBoolean(parcel, readInt);
                            break;
                        case 4: {
                            // The start position is saved before the array is read. Afterwards the
                            // cursor is set to that start plus the field size, whatever
                            // createIntArray itself consumed.
                            int readSize = CharsKt.readSize(parcel, readInt);
                            int dataPosition = parcel.dataPosition();
                            // A zero-size field decodes as null, not as an empty array.
                            if (readSize == 0) {
                                intsField4 = null;
                                break;
                            }
                            intsField4 = parcel.createIntArray();
                            // Example: an array of 2 ints written by Parcel.writeIntArray takes 12
                            // bytes, a 4-byte count plus two 4-byte values. The cursor therefore
                            // moves from the saved start to start + 12.
                            parcel.setDataPosition(dataPosition + readSize);
                            break;
                        }
                        case 5:
                            intField5 = CharsKt.readInt(parcel, readInt);
                            break;
                        case 6: {
                            int readSize = CharsKt.readSize(parcel, readInt);
                            int dataPosition = parcel.dataPosition();
                            // Same zero-size rule as id 4: the field decodes as null.
                            if (readSize == 0) {
                                intsField6 = null;
                                break;
                            }
                            intsField6 = parcel.createIntArray();
                            parcel.setDataPosition(dataPosition + readSize);
                            break;
                        }
                        default:
                            CharsKt.skipUnknownField(parcel, readInt);
                            break;
                    }
                }
                CharsKt.ensureAtEnd(parcel, end);
                // Arguments follow ids 1 through 6 in order.
                return new ConnectionTelemetryConfiguration(configurationField1, flagField2, flagField3, intsField4, intField5, intsField6);
            }
            case 14: {
                int end = CharsKt.validateObjectHeader(parcel);
                String stringField4 = null;
                IBinder binderField5 = null;
                Account accountField8 = null;
                // When ids 6, 7, 10 or 11 are absent, they keep these defaults rather than null.
                // Those defaults are GetServiceRequest.zza, a new empty Bundle, and
                // GetServiceRequest.zzb for both feature arrays.
                Scope[] scopesField6 = GetServiceRequest.zza;
                Bundle bundleField7 = new Bundle();
                Feature[] featuresField10 = GetServiceRequest.zzb;
                // If neither id 10 nor id 11 is present, both arguments are the same
                // GetServiceRequest.zzb array object.
                Feature[] featuresField11 = featuresField10;
                boolean flagField12 = false;
                int intField2 = 0;
                boolean flagField14 = false;
                String stringField15 = null;
                int intField13 = 0;
                int intField3 = 0;
                int intField1 = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 1:
                            intField1 = CharsKt.readInt(parcel, readInt);
                            continue;
                        case 2:
                            intField2 = CharsKt.readInt(parcel, readInt);
                            continue;
                        case 3:
                            intField3 = CharsKt.readInt(parcel, readInt);
                            continue;
                        case 4:
                            stringField4 = CharsKt.createString(parcel, readInt);
                            continue;
                        case 5:
                            binderField5 = CharsKt.readIBinder(parcel, readInt);
                            continue;
                        case 6:
                            scopesField6 = (Scope[]) CharsKt.createTypedArray(parcel, readInt, Scope.CREATOR);
                            continue;
                        case 7:
                            bundleField7 = CharsKt.createBundle(parcel, readInt);
                            continue;
                        case 8:
                            accountField8 = (Account) CharsKt.createParcelable(parcel, readInt, Account.CREATOR);
                            continue;
                        // '\n', '\f' and '\r' are ids 10, 12 and 13; these cases are ordinary
                        // numeric ids.
                        case '\n':
                            featuresField10 = (Feature[]) CharsKt.createTypedArray(parcel, readInt, Feature.CREATOR);
                            continue;
                        case 11:
                            featuresField11 = (Feature[]) CharsKt.createTypedArray(parcel, readInt, Feature.CREATOR);
                            continue;
                        case '\f':
                            flagField12 = CharsKt.readBoolean(parcel, readInt);
                            continue;
                        case '\r':
                            intField13 = CharsKt.readInt(parcel, readInt);
                            continue;
                        case 14:
                            flagField14 = CharsKt.readBoolean(parcel, readInt);
                            continue;
                        case 15:
                            stringField15 = CharsKt.createString(parcel, readInt);
                            continue;
                        default:
                            CharsKt.skipUnknownField(parcel, readInt);
                            continue;
                    }
                }
                CharsKt.ensureAtEnd(parcel, end);
                // There is no id 9 here. After the Account from id 8, the arguments continue with
                // ids 10 through 15.
                return new GetServiceRequest(intField1, intField2, intField3, stringField4, binderField5, scopesField6, bundleField7, accountField8, featuresField10, featuresField11, flagField12, intField13, flagField14, stringField15);
            }
            case 15: {
                int end = CharsKt.validateObjectHeader(parcel);
                PendingIntent pendingIntentField3 = null;
                int intField2 = 0;
                int intField1 = 0;
                String stringField4 = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 1) {
                        intField1 = CharsKt.readInt(parcel, readInt);
                    } else if (c == 2) {
                        intField2 = CharsKt.readInt(parcel, readInt);
                    } else if (c == 3) {
                        pendingIntentField3 = (PendingIntent) CharsKt.createParcelable(parcel, readInt, PendingIntent.CREATOR);
                    } else if (c != 4) {
                        CharsKt.skipUnknownField(parcel, readInt);
                    } else {
                        stringField4 = CharsKt.createString(parcel, readInt);
                    }
                }
                CharsKt.ensureAtEnd(parcel, end);
                // ConnectionResult takes ids 1 through 4 in order. A missing PendingIntent stays
                // null.
                return new ConnectionResult(intField1, intField2, pendingIntentField3, stringField4);
            }
            case 16: {
                int end = CharsKt.validateObjectHeader(parcel);
                int intField2 = 0;
                // When id 3 is absent it decodes as -1 rather than 0.
                long longField3 = -1;
                String stringField1 = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 1) {
                        stringField1 = CharsKt.createString(parcel, readInt);
                    } else if (c == 2) {
                        intField2 = CharsKt.readInt(parcel, readInt);
                    } else if (c != 3) {
                        CharsKt.skipUnknownField(parcel, readInt);
                    } else {
                        longField3 = CharsKt.readLong(parcel, readInt);
                    }
                }
                CharsKt.ensureAtEnd(parcel, end);
                // Feature takes id 2, then id 3, then id 1.
                return new Feature(intField2, longField3, stringField1);
            }
            case 17: {
                int end = CharsKt.validateObjectHeader(parcel);
                String stringField2 = null;
                int intField3 = 0;
                int intField4 = 0;
                boolean flagField1 = false;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 1) {
                        flagField1 = CharsKt.readBoolean(parcel, readInt);
                    } else if (c == 2) {
                        stringField2 = CharsKt.createString(parcel, readInt);
                    } else if (c == 3) {
                        intField3 = CharsKt.readInt(parcel, readInt);
                    } else if (c != 4) {
                        CharsKt.skipUnknownField(parcel, readInt);
                    } else {
                        intField4 = CharsKt.readInt(parcel, readInt);
                    }
                }
                CharsKt.ensureAtEnd(parcel, end);
                // zzq takes id 3, id 4, id 2 and then id 1.
                return new zzq(intField3, intField4, stringField2, flagField1);
            }
            case 18: {
                int end = CharsKt.validateObjectHeader(parcel);
                long longField1 = 0;
                long longField3 = 0;
                int intField2 = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 1) {
                        longField1 = CharsKt.readLong(parcel, readInt);
                    } else if (c == 2) {
                        intField2 = CharsKt.readInt(parcel, readInt);
                    } else if (c != 3) {
                        CharsKt.skipUnknownField(parcel, readInt);
                    } else {
                        longField3 = CharsKt.readLong(parcel, readInt);
                    }
                }
                CharsKt.ensureAtEnd(parcel, end);
                // zzag takes id 2, then id 1, then id 3.
                return new zzag(intField2, longField1, longField3);
            }
            case 19: {
                int end = CharsKt.validateObjectHeader(parcel);
                String stringField2 = null;
                String stringField3 = null;
                zzqb userAttributeField4 = null;
                String stringField7 = null;
                zzbh eventField8 = null;
                zzbh eventField10 = null;
                zzbh eventField12 = null;
                long longField5 = 0;
                long longField9 = 0;
                long longField11 = 0;
                boolean flagField6 = false;
                // Ids start at 2. Ids 8, 10 and 12 each decode a nested zzbh, and a missing one
                // stays null.
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 2:
                            stringField2 = CharsKt.createString(parcel, readInt);
                            break;
                        case 3:
                            stringField3 = CharsKt.createString(parcel, readInt);
                            break;
                        case 4:
                            userAttributeField4 = (zzqb) CharsKt.createParcelable(parcel, readInt, zzqb.CREATOR);
                            break;
                        case 5:
                            longField5 = CharsKt.readLong(parcel, readInt);
                            break;
                        case 6:
                            flagField6 = CharsKt.readBoolean(parcel, readInt);
                            break;
                        case 7:
                            stringField7 = CharsKt.createString(parcel, readInt);
                            break;
                        case 8:
                            eventField8 = (zzbh) CharsKt.createParcelable(parcel, readInt, zzbh.CREATOR);
                            break;
                        case 9:
                            longField9 = CharsKt.readLong(parcel, readInt);
                            break;
                        case 10:
                            eventField10 = (zzbh) CharsKt.createParcelable(parcel, readInt, zzbh.CREATOR);
                            break;
                        case 11:
                            longField11 = CharsKt.readLong(parcel, readInt);
                            break;
                        case 12:
                            eventField12 = (zzbh) CharsKt.createParcelable(parcel, readInt, zzbh.CREATOR);
                            break;
                        default:
                            CharsKt.skipUnknownField(parcel, readInt);
                            break;
                    }
                }
                CharsKt.ensureAtEnd(parcel, end);
                // Arguments follow ids 2 through 12 in order.
                return new zzai(stringField2, stringField3, userAttributeField4, longField5, flagField6, stringField7, eventField8, longField9, eventField10, longField11, eventField12);
            }
            case 20: {
                int end = CharsKt.validateObjectHeader(parcel);
                Bundle bundleField1 = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    // Only id 1 is kept; every other id is skipped.
                    if (((char) readInt) != 1) {
                        CharsKt.skipUnknownField(parcel, readInt);
                    } else {
                        bundleField1 = CharsKt.createBundle(parcel, readInt);
                    }
                }
                CharsKt.ensureAtEnd(parcel, end);
                return new zzap(bundleField1);
            }
            case 21: {
                int end = CharsKt.validateObjectHeader(parcel);
                Bundle bundleField2 = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    // The single field here is id 2, not id 1; anything else, including id 1, is
                    // skipped.
                    if (((char) readInt) != 2) {
                        CharsKt.skipUnknownField(parcel, readInt);
                    } else {
                        bundleField2 = CharsKt.createBundle(parcel, readInt);
                    }
                }
                CharsKt.ensureAtEnd(parcel, end);
                return new zzbf(bundleField2);
            }
            case 22: {
                int end = CharsKt.validateObjectHeader(parcel);
                String stringField2 = null;
                zzbf eventBundleField3 = null;
                String stringField4 = null;
                long longField5 = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 2:
                            stringField2 = CharsKt.createString(parcel, readInt);
                            continue;
                        case 3:
                            eventBundleField3 = (zzbf) CharsKt.createParcelable(parcel, readInt, zzbf.CREATOR);
                            continue;
                        case 4:
                            stringField4 = CharsKt.createString(parcel, readInt);
                            continue;
                        case 5:
                            longField5 = CharsKt.readLong(parcel, readInt);
                            continue;
                        default:
                            CharsKt.skipUnknownField(parcel, readInt);
                            continue;
                    }
                }
                CharsKt.ensureAtEnd(parcel, end);
                // Arguments follow ids 2 through 5 in order, matching the zzbh writer zza.
                return new zzbh(stringField2, eventBundleField3, stringField4, longField5);
            }
            case 23: {
                int end = CharsKt.validateObjectHeader(parcel);
                long longField2 = 0;
                int intField3 = 0;
                String stringField1 = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 1) {
                        stringField1 = CharsKt.createString(parcel, readInt);
                    } else if (c == 2) {
                        longField2 = CharsKt.readLong(parcel, readInt);
                    } else if (c != 3) {
                        CharsKt.skipUnknownField(parcel, readInt);
                    } else {
                        intField3 = CharsKt.readInt(parcel, readInt);
                    }
                }
                CharsKt.ensureAtEnd(parcel, end);
                // zzov takes id 3, then id 2, then id 1.
                return new zzov(intField3, longField2, stringField1);
            }
            case 24: {
                int end = CharsKt.validateObjectHeader(parcel);
                long longField1 = 0;
                long longField6 = 0;
                Bundle bundleField4 = null;
                String stringField3 = null;
                byte[] bytesField2 = null;
                String stringField7 = null;
                int intField5 = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 1:
                            longField1 = CharsKt.readLong(parcel, readInt);
                            break;
                        case 2:
                            bytesField2 = CharsKt.createByteArray(parcel, readInt);
                            break;
                        case 3:
                            stringField3 = CharsKt.createString(parcel, readInt);
                            break;
                        case 4:
                            bundleField4 = CharsKt.createBundle(parcel, readInt);
                            break;
                        case 5:
                            intField5 = CharsKt.readInt(parcel, readInt);
                            break;
                        case 6:
                            longField6 = CharsKt.readLong(parcel, readInt);
                            break;
                        case 7:
                            stringField7 = CharsKt.createString(parcel, readInt);
                            break;
                        default:
                            CharsKt.skipUnknownField(parcel, readInt);
                            break;
                    }
                }
                CharsKt.ensureAtEnd(parcel, end);
                // Arguments follow ids 1 through 7 in order.
                return new zzpa(longField1, bytesField2, stringField3, bundleField4, intField5, longField6, stringField7);
            }
            case 25: {
                int end = CharsKt.validateObjectHeader(parcel);
                ArrayList listField1 = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    if (((char) readInt) != 1) {
                        CharsKt.skipUnknownField(parcel, readInt);
                    } else {
                        // Decodes a list of boxed Integers; an absent id 1 leaves the list null.
                        listField1 = CharsKt.createIntegerList(parcel, readInt);
                    }
                }
                CharsKt.ensureAtEnd(parcel, end);
                return new zzpc(listField1);
            }
            case 26: {
                int end = CharsKt.validateObjectHeader(parcel);
                ArrayList listField1 = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    if (((char) readInt) != 1) {
                        CharsKt.skipUnknownField(parcel, readInt);
                    } else {
                        // Elements are decoded with zzpa.CREATOR. An absent id 1 leaves the list
                        // null.
                        listField1 = CharsKt.createTypedList(parcel, readInt, zzpa.CREATOR);
                    }
                }
                CharsKt.ensureAtEnd(parcel, end);
                return new zzpe(listField1);
            }
            case 27: {
                int end = CharsKt.validateObjectHeader(parcel);
                String stringField2 = null;
                // Ids 4, 5 and 8 are boxed so that an absent or zero-size field decodes as null,
                // which stays distinct from 0.
                Long longField4 = null;
                Float floatField5 = null;
                String stringField6 = null;
                String stringField7 = null;
                Double doubleField8 = null;
                long longField3 = 0;
                int intField1 = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 1:
                            intField1 = CharsKt.readInt(parcel, readInt);
                            break;
                        case 2:
                            stringField2 = CharsKt.createString(parcel, readInt);
                            break;
                        case 3:
                            longField3 = CharsKt.readLong(parcel, readInt);
                            break;
                        case 4: {
                            int readSize = CharsKt.readSize(parcel, readInt);
                            // A zero-size field means no value and decodes as null. Ids 5 and 8
                            // follow the same rule below.
                            if (readSize == 0) {
                                longField4 = null;
                                break;
                            } else {
                                CharsKt.zza(parcel, readSize, 8);
                                longField4 = Long.valueOf(parcel.readLong());
                                break;
                            }
                        }
                        case 5: {
                            int readSize = CharsKt.readSize(parcel, readInt);
                            if (readSize == 0) {
                                floatField5 = null;
                                break;
                            } else {
                                CharsKt.zza(parcel, readSize, 4);
                                floatField5 = Float.valueOf(parcel.readFloat());
                                break;
                            }
                        }
                        case 6:
                            stringField6 = CharsKt.createString(parcel, readInt);
                            break;
                        case 7:
                            stringField7 = CharsKt.createString(parcel, readInt);
                            break;
                        case 8: {
                            int readSize = CharsKt.readSize(parcel, readInt);
                            if (readSize == 0) {
                                doubleField8 = null;
                                break;
                            } else {
                                CharsKt.zza(parcel, readSize, 8);
                                doubleField8 = Double.valueOf(parcel.readDouble());
                                break;
                            }
                        }
                        default:
                            CharsKt.skipUnknownField(parcel, readInt);
                            break;
                    }
                }
                CharsKt.ensureAtEnd(parcel, end);
                // Arguments follow ids 1 through 8 in order, matching the fields that the zzqb
                // writer zza emits.
                return new zzqb(intField1, stringField2, longField3, longField4, floatField5, stringField6, stringField7, doubleField8);
            }
            case 28: {
                int end = CharsKt.validateObjectHeader(parcel);
                ArrayList listField23 = null;
                int intField15 = 0;
                boolean flagField10 = false;
                boolean flagField18 = false;
                boolean flagField28 = false;
                int intField32 = 0;
                int intField38 = 0;
                long longField6 = 0;
                long longField7 = 0;
                long longField14 = 0;
                long longField22 = 0;
                long longField29 = 0;
                long longField34 = 0;
                long longField37 = 0;
                // These four strings start as "" rather than null. Absent ids 25, 26, 31 and 36
                // therefore decode as empty strings, while the other absent strings stay null.
                String stringField25 = "";
                String stringField26 = "";
                String stringField31 = "";
                String stringField36 = "";
                String stringField2 = null;
                String stringField3 = null;
                String stringField4 = null;
                String stringField5 = null;
                String stringField8 = null;
                String stringField12 = null;
                String stringField19 = null;
                Boolean flagField21 = null;
                String stringField24 = null;
                String stringField27 = null;
                String stringField35 = null;
                // Non-zero defaults for absent fields: id 30 is 100, ids 9 and 16 are true, and id
                // 11 is the value set just below.
                int intField30 = 100;
                boolean flagField9 = true;
                boolean flagField16 = true;
                // -2147483648L is Integer.MIN_VALUE widened to long, not Long.MIN_VALUE.
                long longField11 = -2147483648L;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    // Ids 1, 13, 17, 20 and 33 have no case and are skipped like any unknown id.
                    switch ((char) readInt) {
                        case 2:
                            stringField2 = CharsKt.createString(parcel, readInt);
                            break;
                        case 3:
                            stringField3 = CharsKt.createString(parcel, readInt);
                            break;
                        case 4:
                            stringField4 = CharsKt.createString(parcel, readInt);
                            break;
                        case 5:
                            stringField5 = CharsKt.createString(parcel, readInt);
                            break;
                        case 6:
                            longField6 = CharsKt.readLong(parcel, readInt);
                            break;
                        case 7:
                            longField7 = CharsKt.readLong(parcel, readInt);
                            break;
                        case 8:
                            stringField8 = CharsKt.createString(parcel, readInt);
                            break;
                        case 9:
                            flagField9 = CharsKt.readBoolean(parcel, readInt);
                            break;
                        case 10:
                            flagField10 = CharsKt.readBoolean(parcel, readInt);
                            break;
                        case 11:
                            longField11 = CharsKt.readLong(parcel, readInt);
                            break;
                        case 12:
                            stringField12 = CharsKt.createString(parcel, readInt);
                            break;
                        case 14:
                            longField14 = CharsKt.readLong(parcel, readInt);
                            break;
                        case 15:
                            intField15 = CharsKt.readInt(parcel, readInt);
                            break;
                        case 16:
                            flagField16 = CharsKt.readBoolean(parcel, readInt);
                            break;
                        case 18:
                            flagField18 = CharsKt.readBoolean(parcel, readInt);
                            break;
                        case 19:
                            stringField19 = CharsKt.createString(parcel, readInt);
                            break;
                        case 21: {
                            // The only nullable Boolean in this case. A zero-size field decodes as
                            // null, which stays distinct from false.
                            int readSize = CharsKt.readSize(parcel, readInt);
                            if (readSize == 0) {
                                flagField21 = null;
                                break;
                            } else {
                                CharsKt.zza(parcel, readSize, 4);
                                // Any non-zero int decodes as true.
                                flagField21 = Boolean.valueOf(parcel.readInt() != 0);
                                break;
                            }
                        }
                        case 22:
                            longField22 = CharsKt.readLong(parcel, readInt);
                            break;
                        case 23:
                            // Decodes a list of strings for id 23. An absent field leaves it null.
                            listField23 = CharsKt.createStringList(parcel, readInt);
                            break;
                        case 24:
                            stringField24 = CharsKt.createString(parcel, readInt);
                            break;
                        case 25:
                            stringField25 = CharsKt.createString(parcel, readInt);
                            break;
                        case 26:
                            stringField26 = CharsKt.createString(parcel, readInt);
                            break;
                        case 27:
                            stringField27 = CharsKt.createString(parcel, readInt);
                            break;
                        case 28:
                            flagField28 = CharsKt.readBoolean(parcel, readInt);
                            break;
                        case 29:
                            longField29 = CharsKt.readLong(parcel, readInt);
                            break;
                        case 30:
                            intField30 = CharsKt.readInt(parcel, readInt);
                            break;
                        case 31:
                            stringField31 = CharsKt.createString(parcel, readInt);
                            break;
                        case 32:
                            intField32 = CharsKt.readInt(parcel, readInt);
                            break;
                        case 34:
                            longField34 = CharsKt.readLong(parcel, readInt);
                            break;
                        case 35:
                            stringField35 = CharsKt.createString(parcel, readInt);
                            break;
                        case 36:
                            stringField36 = CharsKt.createString(parcel, readInt);
                            break;
                        case 37:
                            longField37 = CharsKt.readLong(parcel, readInt);
                            break;
                        case 38:
                            intField38 = CharsKt.readInt(parcel, readInt);
                            break;
                        default:
                            CharsKt.skipUnknownField(parcel, readInt);
                            break;
                    }
                }
                CharsKt.ensureAtEnd(parcel, end);
                // Arguments follow ascending id order, leaving out the ids that have no case
                // above.
                return new zzr(stringField2, stringField3, stringField4, stringField5, longField6, longField7, stringField8, flagField9, flagField10, longField11, stringField12, longField14, intField15, flagField16, flagField18, stringField19, flagField21, longField22, listField23, stringField24, stringField25, stringField26, stringField27, flagField28, longField29, intField30, stringField31, intField32, longField34, stringField35, stringField36, longField37, intField38);
            }
            // Handles every class id outside 0 through 28, matching the default branch of
            // newArray.
            default: {
                int end = CharsKt.validateObjectHeader(parcel);
                int intField1 = 0;
                Intent intentField3 = null;
                int intField2 = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 1) {
                        intField1 = CharsKt.readInt(parcel, readInt);
                    } else if (c == 2) {
                        intField2 = CharsKt.readInt(parcel, readInt);
                    } else if (c != 3) {
                        CharsKt.skipUnknownField(parcel, readInt);
                    } else {
                        intentField3 = (Intent) CharsKt.createParcelable(parcel, readInt, Intent.CREATOR);
                    }
                }
                CharsKt.ensureAtEnd(parcel, end);
                // zaa takes ids 1 through 3 in order. A missing Intent stays null.
                zaa intentRequest = new zaa(intField1, intField2, intentField3);
                return intentRequest;
            }
        }
    }
}
