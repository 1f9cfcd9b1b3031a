/*
 * Rebuilds parcelled objects by a kind number fixed at construction. createFromParcel reads one
 * object of that kind, and newArray makes a typed array of the same kind; both switch on the same
 * field, so a creator's two answers agree. Most kinds hand the parcel to the class's own parcel
 * constructor, while the rest read their fields here in the writer's exact order. Any number other
 * than 14 to 28 falls to the default kind.
 */
package app.parcel.creators;

import Pf.A_2;
import Pf.k_2;
import Pf.s_2;
import Wf.e_2;
import Wf.h_2;
import Wf.j_2;
import Wf.l_2;
import Wf.m_2;
import Wf.n_2;
import Wf.r_2;
import Wf.u_2;

import android.os.Parcel;
import com.facebook.internal.Utility;

/**
 * The Facebook login SDK's parcel creators (its login client, request, result and handler models,
 * indexes 14 to 29 and above) that shared the merged ModelCreator: moved aside, since the SDK
 * creates its own models and nothing in the program builds a ModelCreator of these indexes.
 */
final class ModelCreatorLibraryCopies {
    /**
     * Set once; 14 to 28 each name a kind, and any other value takes the default branch in both
     * methods.
     */
    public final int type;

    ModelCreatorLibraryCopies(int i) {
        this.type = i;
    }

    /**
     * Must consume exactly the bytes of one object, because a read order that differs from the
     * writer's shifts every later field.
     */
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 14:
                return new Pf.a_2(parcel);
            case 15:
                // Three ints then four strings are read in this order; the last three constructor
                // arguments are fixed as false, null and null rather than read.
                int readInt16 = parcel.readInt();
                int readInt17 = parcel.readInt();
                int readInt18 = parcel.readInt();
                String readString21 = parcel.readString();
                String readString22 = parcel.readString();
                String readString23 = parcel.readString();
                String readString24 = parcel.readString();
                return new k_2(readInt16, readInt17, readInt18, readString21, readString22, readString23, readString24, false, null, null);
            case 16:
                return new s_2(parcel);
            case 17:
                return new A_2(parcel);
            case 18: {
                // The trailing string for e is read only after the constructor has taken the
                // parcel, so it must stay last.
                Wf.a_2 result = new Wf.a_2(parcel);
                result.e = parcel.readString();
                return result;
            }
            case 19: {
                // Built empty and filled field by field: three strings then two longs.
                e_2 result = new e_2();
                result.a = parcel.readString();
                result.b = parcel.readString();
                result.c = parcel.readString();
                result.d = parcel.readLong();
                result.e = parcel.readLong();
                return result;
            }
            case 20:
                return new Wf.g_2(parcel);
            case 21:
                return new h_2(parcel);
            case 22:
                return new j_2(parcel);
            case 23:
                return new Wf.k_2(parcel);
            case 24:
                n_2 client = new n_2();
                // b holds -1 until the stored int replaces it, which happens after the handler
                // array is read.
                client.b = -1;
                Parcelable[] readParcelableArray = parcel.readParcelableArray(r_2.class.getClassLoader());
                // Each handler gets a back-reference to this client; a handler whose b is already
                // set throws, which stops the whole read.
                client.a = new r_2[readParcelableArray.length];
                for (int i3 = 0; i3 < readParcelableArray.length; i3++) {
                    r_2[] handlers = client.a;
                    r_2 handler = (r_2) readParcelableArray[i3];
                    handlers[i3] = handler;
                    if (handler.b != null) {
                        throw new Pf.h_2("Can't set LoginClient if it is already set.");
                    }
                    handler.b = client;
                }
                // After the handlers come the int for b, an l_2 read with its own class loader,
                // and then two string maps for h and i.
                client.b = parcel.readInt();
                client.g = (l_2) parcel.readParcelable(l_2.class.getClassLoader());
                client.h = Utility.readStringMapFromParcel(parcel);
                client.i = Utility.readStringMapFromParcel(parcel);
                return client;
            case 25:
                return new l_2(parcel);
            case 26:
                return new m_2(parcel);
            case 27: {
                u_2 result = new u_2(parcel);
                result.e = parcel.readString();
                return result;
            }
            case 28: {
                // Two fields: a string, then a long.
                Xf.b_2 result = new Xf.b_2();
                result.a = parcel.readString();
                result.b = parcel.readLong();
                return result;
            }
            default:
                // For example, a creator built with 0 or 29 lands here.
                return new Yf.c_2(parcel);
        }
    }

    /**
     * i is the array length, so 3 gives three null slots of the kind's type, matching what
     * createFromParcel returns for that kind.
     */
    public final Object[] newArray(int i) {
        switch (this.type) {
            case 14:
                return new Pf.a_2[i];
            case 15:
                return new k_2[i];
            case 16:
                return new s_2[i];
            case 17:
                return new A_2[i];
            case 18:
                return new Wf.a_2[i];
            case 19:
                return new e_2[i];
            case 20:
                return new Wf.g_2[i];
            case 21:
                return new h_2[i];
            case 22:
                return new j_2[i];
            case 23:
                return new Wf.k_2[i];
            case 24:
                return new n_2[i];
            case 25:
                return new l_2[i];
            case 26:
                return new m_2[i];
            case 27:
                return new u_2[i];
            case 28:
                return new Xf.b_2[i];
            default:
                return new Yf.c_2[i];
        }
    }
}
