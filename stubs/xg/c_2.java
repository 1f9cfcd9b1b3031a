// Stands for R8-merged SafeParcelable creators under a shrunk name: kind 10 KeyedBlob, 11 DeleteRequest,
// 12 RetrieveRequest, 13 ResultBundle, 14 FlaggedBlob, each read back in the field order its writeToParcel writes.
package xg;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel3.DeleteRequest;
import app.parcel3.FlaggedBlob;
import app.parcel3.KeyedBlob;
import app.parcel3.ResultBundle;
import app.parcel3.RetrieveRequest;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class c_2 implements Parcelable.Creator {
    private final int kind;

    public c_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        byte[] data = null;
        String key = null;
        ArrayList<String> keys = null;
        boolean flag = false;
        Bundle extras = null;
        ArrayList items = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int id = SafeParcelReader.getFieldId(header);
            if (kind == 10 && id == 1 || kind == 14 && id == 1) {
                data = SafeParcelReader.createByteArray(parcel, header);
            } else if (kind == 10 && id == 2 || kind == 14 && id == 3) {
                key = SafeParcelReader.createString(parcel, header);
            } else if ((kind == 11 || kind == 12) && id == 1) {
                keys = SafeParcelReader.createStringList(parcel, header);
            } else if ((kind == 11 || kind == 12 || kind == 14) && id == 2) {
                flag = SafeParcelReader.readBoolean(parcel, header);
            } else if (kind == 13 && id == 1) {
                extras = SafeParcelReader.createBundle(parcel, header);
            } else if (kind == 13 && id == 2) {
                items = SafeParcelReader.createTypedList(parcel, header, KeyedBlob.CREATOR);
            } else {
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        switch (kind) {
            case 10:
                return new KeyedBlob(key, data);
            case 11:
                return new DeleteRequest(keys, flag);
            case 12:
                return new RetrieveRequest(keys, flag);
            case 13:
                return new ResultBundle(extras, items);
            default:
                return new FlaggedBlob(key, flag, data);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 10:
                return new KeyedBlob[size];
            case 11:
                return new DeleteRequest[size];
            case 12:
                return new RetrieveRequest[size];
            case 13:
                return new ResultBundle[size];
            default:
                return new FlaggedBlob[size];
        }
    }
}
