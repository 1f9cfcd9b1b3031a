/*
 * Implements one Parcelable.Creator that rebuilds many unrelated parcelable types, with the int
 * given to the constructor picking which one. createFromParcel reads values from the Parcel in a
 * fixed order for the chosen type, then passes them to that type's constructor or assigns them to
 * its fields. newArray returns an array of nulls typed for the same code. Parcel reading is
 * positional, so each case must read exactly the values, widths and order that the matching writer
 * produced. Many fields use a leading int as a presence flag: zero means null and nothing else
 * follows for that field, and any other value means the payload comes next.
 */
package android.support.v4.media;

import state.ParcelIntHolder;

import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Bitmap;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.ResultReceiver;
import android.support.v4.media.session.MediaSessionCompat$QueueItem;
import android.support.v4.media.session.MediaSessionCompat$ResultReceiverWrapper;
import android.support.v4.media.session.MediaSessionCompat$Token;
import android.support.v4.media.session.ParcelableVolumeInfo;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.recyclerview.widget.S_2;
import androidx.recyclerview.widget.T0_2;
import androidx.recyclerview.widget.U0_2;
import androidx.versionedparcelable.ParcelImpl;

import records.ParcelBackedRecord;

import com.bumptech.glide.d_2;
import com.velsalia.mobile.alpha.approval.domain.dto.ApprovalDetailDto;
import com.velsalia.mobile.alpha.approval.domain.dto.ApprovalListDto;
import com.velsalia.mobile.alpha.approval.domain.models.ApprovalDetailDataModel;
import com.velsalia.mobile.alpha.approval.domain.models.ApprovalDetailListModel;
import com.velsalia.mobile.alpha.approval.domain.models.ApprovalDetailModel;
import com.velsalia.mobile.alpha.approval.domain.models.ApprovalDetailUiModel;
import com.velsalia.mobile.alpha.approval.domain.models.ApprovalHeaderModel;
import com.velsalia.mobile.alpha.approval.domain.models.ApprovalHeaderUiModel;
import com.velsalia.mobile.alpha.approval.domain.models.ApprovalHistoryListModel;
import com.velsalia.mobile.alpha.approval.domain.models.ApprovalHistoryModel;

import app.parcel.util.ParcelListReader;
import app.task.ParcelBooleanHolder;

import e.l_2;
import activityresult.IntentRequest;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import maps.ParcelableMapEntry;
import saved.ParcelRecord;
import task.ParcelableTextState;
import kotlin.jvm.internal.Intrinsics;

/**
 * One instance serves one type. The code fixed at construction picks the branch in both
 * createFromParcel and newArray, so a creator built with 21 yields only ApprovalDetailDto objects
 * and ApprovalDetailDto arrays.
 */
public final class a_2 implements Parcelable.Creator {
    // selects which type this creator builds
    public final int a;

    /**
     * Any int is accepted. Codes 0 to 28 map to distinct types, and every other value, negatives
     * and 29 included, falls to the default branch and builds ApprovalHistoryListModel.
     */
    public a_2(int type) {
        this.a = type;
    }

    /**
     * Reads from the parcel's current position and leaves it just past the last value consumed, so
     * an outer reader can continue with the next field. If one case reads a different value than
     * was written, every later read shifts as well.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.a) {
            case 0:
                return new MediaBrowserCompat$MediaItem(parcel);
            case 1:
                // Decoding is handed to the framework MediaDescription creator, and the result is
                // then converted. If that creator yields null, this case returns null instead of
                // throwing.
                Object readValue = MediaDescription.CREATOR.createFromParcel(parcel);
                MediaDescriptionCompat mediaDescriptionCompat = null;
                if (readValue != null) {
                    MediaDescription mediaDescription = (MediaDescription) readValue;
                    String mediaId = mediaDescription.getMediaId();
                    CharSequence title = mediaDescription.getTitle();
                    CharSequence subtitle = mediaDescription.getSubtitle();
                    CharSequence description = mediaDescription.getDescription();
                    Bitmap iconBitmap = mediaDescription.getIconBitmap();
                    Uri iconUri = mediaDescription.getIconUri();
                    Bundle extras = mediaDescription.getExtras();
                    Uri uri = null;
                    if (extras != null) {
                        // The class loader is set before any lookup, so that the Uri stored under
                        // the media-URI key can be unparcelled from the bundle.
                        extras.setClassLoader(d_2.class.getClassLoader());
                        uri = (Uri) extras.getParcelable("android.support.v4.media.description.MEDIA_URI");
                    }
                    if (uri != null) {
                        // uri can only be non-null when extras was non-null, so extras can be
                        // dereferenced here. If exactly the two helper keys remain, extras becomes
                        // null. Example: extras holding only MEDIA_URI and NULL_BUNDLE_FLAG has
                        // size 2, so the result carries null extras. Otherwise both helper keys
                        // are removed and only the caller's own entries survive.
                        if (extras.containsKey("android.support.v4.media.description.NULL_BUNDLE_FLAG") && extras.size() == 2) {
                            extras = null;
                        } else {
                            extras.remove("android.support.v4.media.description.MEDIA_URI");
                            extras.remove("android.support.v4.media.description.NULL_BUNDLE_FLAG");
                        }
                    }
                    Uri uri2 = uri;
                    // A URI found in the extras takes priority. The description's own media URI is
                    // used only when the extras held none.
                    if (uri == null) {
                        uri2 = mediaDescription.getMediaUri();
                    }
                    MediaDescriptionCompat mediaDescriptionCompat2 = new MediaDescriptionCompat(mediaId, title, subtitle, description, iconBitmap, iconUri, extras, uri2);
                    mediaDescriptionCompat2.i = readValue;
                    mediaDescriptionCompat = mediaDescriptionCompat2;
                }
                return mediaDescriptionCompat;
            case 2:
                return new MediaMetadataCompat(parcel);
            case 3:
                // Reads an int and then a float, but passes them to the constructor float first.
                // Changing the read order would swap the two values on the wire.
                int readInt = parcel.readInt();
                float parcelable = parcel.readFloat();
                return new RatingCompat(parcelable, readInt);
            case 4:
                return new MediaSessionCompat$QueueItem(parcel);
            case 5:
                MediaSessionCompat$ResultReceiverWrapper mediaSessionCompat$ResultReceiverWrapper = new MediaSessionCompat$ResultReceiverWrapper();
                // Only the wrapped ResultReceiver is read, and no other value is taken from the
                // parcel for the wrapper.
                mediaSessionCompat$ResultReceiverWrapper.a = ResultReceiver.CREATOR.createFromParcel(parcel);
                return mediaSessionCompat$ResultReceiverWrapper;
            case 6:
                // A null class loader makes readParcelable fall back to the default loader.
                Parcelable readParcelable = parcel.readParcelable(null);
                return new MediaSessionCompat$Token(readParcelable);
            case 7:
                ParcelableVolumeInfo parcelableVolumeInfo = new ParcelableVolumeInfo();
                // The five ints are assigned in the order a, c, d, e, b, which is not
                // alphabetical. Reordering these lines would put every value into the wrong field.
                parcelableVolumeInfo.a = parcel.readInt();
                parcelableVolumeInfo.c = parcel.readInt();
                parcelableVolumeInfo.d = parcel.readInt();
                parcelableVolumeInfo.e = parcel.readInt();
                parcelableVolumeInfo.b = parcel.readInt();
                return parcelableVolumeInfo;
            case 8:
                return new PlaybackStateCompat(parcel);
            case 9:
                return new ParcelBackedRecord(parcel);
            case 10:
                // Throws NullPointerException for a null parcel before anything is read.
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                int readInt3 = parcel.readInt();
                // The request code comes first, then an int flag. Zero means no Intent was written
                // and the result holds null; nonzero means a full Intent follows.
                Intent intent = parcel.readInt() != 0 ? (Intent) Intent.CREATOR.createFromParcel(parcel) : null;
                return new IntentRequest(intent, readInt3);
            case 11:
                Intrinsics.checkNotNullParameter(parcel, "inParcel");
                // The IntentSender must be present, because checkNotNull throws if it was written
                // as null. The following Intent may be null. The two trailing ints are read left
                // to right as arguments, so their wire order is the constructor's parameter order.
                Parcelable readParcelable2 = parcel.readParcelable(IntentSender.class.getClassLoader());
                Intrinsics.checkNotNull(readParcelable2);
                return new l_2((IntentSender) readParcelable2, (Intent) parcel.readParcelable(Intent.class.getClassLoader()), parcel.readInt(), parcel.readInt());
            case 12:
                // The holder's constructor receives the parcel first, and the boolean byte is read
                // only afterwards. Whatever the constructor consumes must come before that byte in
                // the stream. A nonzero byte means true.
                ParcelBooleanHolder parcelBooleanHolder = new ParcelBooleanHolder(parcel);
                parcelBooleanHolder.value = parcel.readByte() != 0;
                return parcelBooleanHolder;
            case 13:
                // As with the boolean holder, the int value is read after the constructor has had
                // the parcel.
                ParcelIntHolder parcelIntHolder = new ParcelIntHolder(parcel);
                parcelIntHolder.value = parcel.readInt();
                return parcelIntHolder;
            case 14:
                Intrinsics.checkNotNullParameter(parcel, "inParcel");
                return new ParcelRecord(parcel);
            case 15:
                S_2 state = new S_2();
                state.a = parcel.readInt();
                state.b = parcel.readInt();
                // In this case and the next two, booleans travel as ints, and only exactly 1 means
                // true. Example: a stored 2 reads as false.
                state.c = parcel.readInt() == 1;
                return state;
            case 16:
                T0_2 spanItem = new T0_2();
                spanItem.a = parcel.readInt();
                spanItem.b = parcel.readInt();
                spanItem.d = parcel.readInt() == 1;
                // The array length comes before the array. For a zero or negative length nothing
                // more is read, c keeps its default, and the next read starts at the following
                // value.
                int readInt4 = parcel.readInt();
                if (readInt4 > 0) {
                    spanItem.c = new int[readInt4];
                    parcel.readIntArray(spanItem.c);
                }
                return spanItem;
            case 17:
                U0_2 spanState = new U0_2();
                spanState.a = parcel.readInt();
                spanState.b = parcel.readInt();
                // Two length-prefixed int arrays follow in order, d then f. Each length is stored
                // in c or e as it was read, negatives included. The matching array is allocated
                // and filled only when that length is positive.
                int readInt5 = parcel.readInt();
                spanState.c = readInt5;
                if (readInt5 > 0) {
                    spanState.d = new int[readInt5];
                    parcel.readIntArray(spanState.d);
                }
                int readInt6 = parcel.readInt();
                spanState.e = readInt6;
                if (readInt6 > 0) {
                    spanState.f = new int[readInt6];
                    parcel.readIntArray(spanState.f);
                }
                // Three boolean ints come after both arrays. The list is read last, with T0_2's
                // class loader so that its elements can be rebuilt.
                spanState.h = parcel.readInt() == 1;
                spanState.i = parcel.readInt() == 1;
                spanState.j = parcel.readInt() == 1;
                spanState.g = parcel.readArrayList(T0_2.class.getClassLoader());
                return spanState;
            case 18:
                return new ParcelImpl(parcel);
            case 19:
                // Reads a key string, then a count, then that many string pairs. Example: count 2
                // followed by k1,v1,k2,v2 gives a map in that insertion order. A repeated key
                // keeps its first position but takes the later value. A negative count makes the
                // LinkedHashMap constructor throw.
                String readString = parcel.readString();
                int readInt7 = parcel.readInt();
                LinkedHashMap linkedHashMap = new LinkedHashMap(readInt7);
                for (int i2 = 0; i2 != readInt7; i2++) {
                    linkedHashMap.put(parcel.readString(), parcel.readString());
                }
                return new ParcelableMapEntry(readString, linkedHashMap);
            case 20:
                // After the constructor has had the parcel, six values follow in this order:
                // string, float, int flag where 1 means true, string, int, int.
                ParcelableTextState parcelableTextState = new ParcelableTextState(parcel);
                parcelableTextState.text = parcel.readString();
                parcelableTextState.progress = parcel.readFloat();
                parcelableTextState.running = parcel.readInt() == 1;
                parcelableTextState.path = parcel.readString();
                parcelableTextState.mode = parcel.readInt();
                parcelableTextState.count = parcel.readInt();
                return parcelableTextState;
            case 21:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String readString2 = parcel.readString();
                String readString3 = parcel.readString();
                // A nullable Boolean uses two ints: a presence flag, then the value, where nonzero
                // means true. Example: 1,0 gives false, while a lone 0 gives null and consumes
                // only one int.
                Boolean valueOf = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() == 0 ? false : true);
                ArrayList arrayList2;
                ArrayList arrayList3;
                ArrayList arrayList4;
                ArrayList arrayList5;
                // Each list sits behind a presence int. When present, its size comes next and a
                // list with that capacity is filled. Size zero gives an empty non-null list, and a
                // negative size makes the ArrayList constructor throw.
                if (parcel.readInt() == 0) {
                    arrayList2 = null;
                } else {
                    int readInt8 = parcel.readInt();
                    ArrayList arrayList7 = new ArrayList(readInt8);
                    arrayList2 = arrayList7;
                    // readNext reads one element into the list and returns the next index
                    for (int i3 = 0; i3 != readInt8; ) {
                        // The loop stops only when the returned index equals the count exactly,
                        // because the test is != and not <.
                        i3 = ParcelListReader.readNext(ApprovalHeaderModel.CREATOR, parcel, arrayList2, i3, 1);
                    }
                }
                // Three nullable ApprovalDetailListModel values follow, each behind its own flag
                // and decoded by that type's CREATOR.
                ApprovalDetailListModel approvalDetailListModel = parcel.readInt() == 0 ? null : (ApprovalDetailListModel) ApprovalDetailListModel.CREATOR.createFromParcel(parcel);
                ApprovalDetailListModel approvalDetailListModel2 = parcel.readInt() == 0 ? null : (ApprovalDetailListModel) ApprovalDetailListModel.CREATOR.createFromParcel(parcel);
                ApprovalDetailListModel approvalDetailListModel3 = parcel.readInt() == 0 ? null : (ApprovalDetailListModel) ApprovalDetailListModel.CREATOR.createFromParcel(parcel);
                if (parcel.readInt() == 0) {
                    arrayList3 = null;
                } else {
                    int readInt9 = parcel.readInt();
                    ArrayList arrayList8 = new ArrayList(readInt9);
                    arrayList3 = arrayList8;
                    for (int i4 = 0; i4 != readInt9; ) {
                        i4 = ParcelListReader.readNext(ApprovalHeaderModel.CREATOR, parcel, arrayList3, i4, 1);
                    }
                }
                if (parcel.readInt() == 0) {
                    arrayList4 = null;
                } else {
                    int readInt10 = parcel.readInt();
                    ArrayList arrayList9 = new ArrayList(readInt10);
                    arrayList4 = arrayList9;
                    for (int i5 = 0; i5 != readInt10; i5++) {
                        // These elements go through readParcelable with ApprovalDetailDto's class
                        // loader, not a fixed CREATOR, so an individual element may come back
                        // null.
                        arrayList9.add(parcel.readParcelable(ApprovalDetailDto.class.getClassLoader()));
                    }
                }
                if (parcel.readInt() == 0) {
                    arrayList5 = null;
                } else {
                    int readInt11 = parcel.readInt();
                    ArrayList arrayList10 = new ArrayList(readInt11);
                    arrayList5 = arrayList10;
                    for (int i6 = 0; i6 != readInt11; ) {
                        i6 = ParcelListReader.readNext(ApprovalHistoryModel.CREATOR, parcel, arrayList5, i6, 1);
                    }
                }
                // The trailing string is the last value of the layout. All eleven values reach the
                // constructor in the order they were read.
                String readString4 = parcel.readString();
                return new ApprovalDetailDto(readString2, readString3, valueOf, arrayList2, approvalDetailListModel, approvalDetailListModel2, approvalDetailListModel3, arrayList3, arrayList4, arrayList5, readString4);
            case 22:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Fixed layout: two longs, five strings, a flagged Boolean, then three more
                // strings read inside the constructor call, left to right.
                long readLong = parcel.readLong();
                long readLong2 = parcel.readLong();
                String readString5 = parcel.readString();
                String readString6 = parcel.readString();
                String readString7 = parcel.readString();
                String readString8 = parcel.readString();
                String readString9 = parcel.readString();
                Boolean valueOf2 = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
                return new ApprovalListDto(readLong, readLong2, readString5, readString6, readString7, readString8, readString9, valueOf2, parcel.readString(), parcel.readString(), parcel.readString());
            case 23:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The optional Long uses the presence-int convention. Seven strings follow and are
                // read in argument order.
                Long valueOf3 = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
                return new ApprovalDetailDataModel(valueOf3, parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
            case 24:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Layout: optional Long, optional list of ApprovalDetailDataModel, a string,
                // optional list of ApprovalHeaderModel. Each list stays null when its flag is
                // zero.
                Long valueOf4 = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
                ArrayList arrayList11 = null;
                ArrayList arrayList12 = null;
                if (parcel.readInt() != 0) {
                    int readInt13 = parcel.readInt();
                    arrayList11 = new ArrayList(readInt13);
                    for (int i8 = 0; i8 != readInt13; ) {
                        i8 = ParcelListReader.readNext(ApprovalDetailDataModel.CREATOR, parcel, arrayList11, i8, 1);
                    }
                }
                String readString10 = parcel.readString();
                if (parcel.readInt() != 0) {
                    int readInt14 = parcel.readInt();
                    arrayList12 = new ArrayList(readInt14);
                    for (int i9 = 0; i9 != readInt14; ) {
                        i9 = ParcelListReader.readNext(ApprovalHeaderModel.CREATOR, parcel, arrayList12, i9, 1);
                    }
                }
                return new ApprovalDetailListModel(valueOf4, arrayList11, readString10, arrayList12);
            case 25:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Same wire layout as case 21. This case builds ApprovalDetailModel, and its
                // plain-parcelable list uses ApprovalDetailModel's class loader.
                String readString11 = parcel.readString();
                String readString12 = parcel.readString();
                Boolean valueOf5 = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() == 0 ? false : true);
                ArrayList arrayList13 = null;
                ArrayList arrayList14 = null;
                ArrayList arrayList15 = null;
                ArrayList arrayList16 = null;
                if (parcel.readInt() == 0) {
                    arrayList13 = null;
                } else {
                    int readInt15 = parcel.readInt();
                    ArrayList arrayList18 = new ArrayList(readInt15);
                    arrayList13 = arrayList18;
                    for (int i10 = 0; i10 != readInt15; ) {
                        i10 = ParcelListReader.readNext(ApprovalHeaderModel.CREATOR, parcel, arrayList13, i10, 1);
                    }
                }
                ApprovalDetailListModel approvalDetailListModel4 = parcel.readInt() == 0 ? null : (ApprovalDetailListModel) ApprovalDetailListModel.CREATOR.createFromParcel(parcel);
                ApprovalDetailListModel approvalDetailListModel5 = parcel.readInt() == 0 ? null : (ApprovalDetailListModel) ApprovalDetailListModel.CREATOR.createFromParcel(parcel);
                ApprovalDetailListModel approvalDetailListModel6 = parcel.readInt() == 0 ? null : (ApprovalDetailListModel) ApprovalDetailListModel.CREATOR.createFromParcel(parcel);
                if (parcel.readInt() == 0) {
                    arrayList14 = null;
                } else {
                    int readInt16 = parcel.readInt();
                    ArrayList arrayList19 = new ArrayList(readInt16);
                    arrayList14 = arrayList19;
                    for (int i11 = 0; i11 != readInt16; ) {
                        i11 = ParcelListReader.readNext(ApprovalHeaderModel.CREATOR, parcel, arrayList14, i11, 1);
                    }
                }
                if (parcel.readInt() == 0) {
                    arrayList15 = null;
                } else {
                    int readInt17 = parcel.readInt();
                    ArrayList arrayList20 = new ArrayList(readInt17);
                    arrayList15 = arrayList20;
                    for (int i12 = 0; i12 != readInt17; i12++) {
                        arrayList20.add(parcel.readParcelable(ApprovalDetailModel.class.getClassLoader()));
                    }
                }
                if (parcel.readInt() == 0) {
                    arrayList16 = null;
                } else {
                    int readInt18 = parcel.readInt();
                    ArrayList arrayList21 = new ArrayList(readInt18);
                    arrayList16 = arrayList21;
                    for (int i13 = 0; i13 != readInt18; ) {
                        i13 = ParcelListReader.readNext(ApprovalHistoryModel.CREATOR, parcel, arrayList16, i13, 1);
                    }
                }
                String readString13 = parcel.readString();
                return new ApprovalDetailModel(readString11, readString12, valueOf5, arrayList13, approvalDetailListModel4, approvalDetailListModel5, approvalDetailListModel6, arrayList14, arrayList15, arrayList16, readString13);
            case 26:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Differs from cases 21 and 25: two optional lists of ApprovalHeaderUiModel come
                // first, then a list of ApprovalDetailListModel, then the header, parcelable and
                // history lists. The final string is read inside the constructor call.
                String readString14 = parcel.readString();
                String readString15 = parcel.readString();
                Boolean valueOf6 = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() == 0 ? false : true);
                ArrayList arrayList23 = null;
                ArrayList arrayList24 = null;
                ArrayList arrayList25 = null;
                ArrayList arrayList26 = null;
                ArrayList arrayList27 = null;
                if (parcel.readInt() == 0) {
                    arrayList23 = null;
                } else {
                    int readInt20 = parcel.readInt();
                    ArrayList arrayList28 = new ArrayList(readInt20);
                    arrayList23 = arrayList28;
                    for (int i15 = 0; i15 != readInt20; ) {
                        i15 = ParcelListReader.readNext(ApprovalHeaderUiModel.CREATOR, parcel, arrayList23, i15, 1);
                    }
                }
                if (parcel.readInt() == 0) {
                    arrayList24 = null;
                } else {
                    int readInt21 = parcel.readInt();
                    ArrayList arrayList29 = new ArrayList(readInt21);
                    arrayList24 = arrayList29;
                    for (int i16 = 0; i16 != readInt21; ) {
                        i16 = ParcelListReader.readNext(ApprovalHeaderUiModel.CREATOR, parcel, arrayList24, i16, 1);
                    }
                }
                // This list has no presence flag, so it is never null, but each element carries
                // its own flag and may be null. Example: count 2 with flags 0 then 1 plus a model
                // gives [null, model].
                int readInt22 = parcel.readInt();
                ArrayList arrayList30 = new ArrayList(readInt22);
                for (int i17 = 0; i17 != readInt22; i17++) {
                    arrayList30.add(parcel.readInt() == 0 ? null : (ApprovalDetailListModel) ApprovalDetailListModel.CREATOR.createFromParcel(parcel));
                }
                if (parcel.readInt() == 0) {
                    arrayList25 = null;
                } else {
                    int readInt23 = parcel.readInt();
                    ArrayList arrayList31 = new ArrayList(readInt23);
                    arrayList25 = arrayList31;
                    for (int i18 = 0; i18 != readInt23; ) {
                        i18 = ParcelListReader.readNext(ApprovalHeaderModel.CREATOR, parcel, arrayList25, i18, 1);
                    }
                }
                if (parcel.readInt() == 0) {
                    arrayList26 = null;
                } else {
                    int readInt24 = parcel.readInt();
                    ArrayList arrayList32 = new ArrayList(readInt24);
                    arrayList26 = arrayList32;
                    for (int i19 = 0; i19 != readInt24; i19++) {
                        // Elements use ApprovalDetailUiModel's class loader, so an individual
                        // entry may be null.
                        arrayList32.add(parcel.readParcelable(ApprovalDetailUiModel.class.getClassLoader()));
                    }
                }
                if (parcel.readInt() == 0) {
                    arrayList27 = null;
                } else {
                    int readInt25 = parcel.readInt();
                    ArrayList arrayList33 = new ArrayList(readInt25);
                    arrayList27 = arrayList33;
                    for (int i20 = 0; i20 != readInt25; ) {
                        i20 = ParcelListReader.readNext(ApprovalHistoryModel.CREATOR, parcel, arrayList27, i20, 1);
                    }
                }
                return new ApprovalDetailUiModel(readString14, readString15, valueOf6, arrayList23, arrayList24, arrayList30, arrayList25, arrayList26, arrayList27, parcel.readString());
            case 27:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String readString16 = parcel.readString();
                // An optional Integer sits behind a presence flag, followed by two strings. Case
                // 28 repeats this layout and adds one trailing int.
                Integer valueOf7 = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                return new ApprovalHeaderModel(readString16, valueOf7, parcel.readString(), parcel.readString());
            case 28:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String readString17 = parcel.readString();
                Integer valueOf8 = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                return new ApprovalHeaderUiModel(readString17, valueOf8, parcel.readString(), parcel.readString(), parcel.readInt());
            default:
                // Reached for code 29 and for every code outside 0 to 28. Reads one optional list
                // of ApprovalHistoryModel, and a zero flag yields a model that holds null.
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                ArrayList arrayList34 = null;
                if (parcel.readInt() != 0) {
                    int readInt26 = parcel.readInt();
                    arrayList34 = new ArrayList(readInt26);
                    for (int i21 = 0; i21 != readInt26; ) {
                        i21 = ParcelListReader.readNext(ApprovalHistoryModel.CREATOR, parcel, arrayList34, i21, 1);
                    }
                }
                return new ApprovalHistoryListModel(arrayList34);
        }
    }

    /**
     * Returns an array of length i with every slot null, typed to match what createFromParcel
     * builds for the same code. A negative i throws NegativeArraySizeException.
     */
    @Override
    public final Object[] newArray(int i) {
        // The case numbers must match those in createFromParcel. A new type needs the same code in
        // both switches; otherwise this method returns ApprovalHistoryListModel arrays for it
        // through the default branch.
        switch (this.a) {
            case 0:
                return new MediaBrowserCompat$MediaItem[i];
            case 1:
                return new MediaDescriptionCompat[i];
            case 2:
                return new MediaMetadataCompat[i];
            case 3:
                return new RatingCompat[i];
            case 4:
                return new MediaSessionCompat$QueueItem[i];
            case 5:
                return new MediaSessionCompat$ResultReceiverWrapper[i];
            case 6:
                return new MediaSessionCompat$Token[i];
            case 7:
                return new ParcelableVolumeInfo[i];
            case 8:
                return new PlaybackStateCompat[i];
            case 9:
                return new ParcelBackedRecord[i];
            case 10:
                return new IntentRequest[i];
            case 11:
                return new l_2[i];
            case 12:
                return new ParcelBooleanHolder[i];
            case 13:
                return new ParcelIntHolder[i];
            case 14:
                return new ParcelRecord[i];
            case 15:
                return new S_2[i];
            case 16:
                return new T0_2[i];
            case 17:
                return new U0_2[i];
            case 18:
                return new ParcelImpl[i];
            case 19:
                return new ParcelableMapEntry[i];
            case 20:
                return new ParcelableTextState[i];
            case 21:
                return new ApprovalDetailDto[i];
            case 22:
                return new ApprovalListDto[i];
            case 23:
                return new ApprovalDetailDataModel[i];
            case 24:
                return new ApprovalDetailListModel[i];
            case 25:
                return new ApprovalDetailModel[i];
            case 26:
                return new ApprovalDetailUiModel[i];
            case 27:
                return new ApprovalHeaderModel[i];
            case 28:
                return new ApprovalHeaderUiModel[i];
            default:
                return new ApprovalHistoryListModel[i];
        }
    }
}
