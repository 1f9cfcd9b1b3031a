/*
 * Carries the captured check-in location and photo between screens as a Parcelable value: photo
 * URI, store address, coordinates, an optional detail model and a server path. equals, hashCode
 * and toString cover all six fields. The second constructor fills defaults from a bit mask before
 * it delegates to the first.
 */
package app.checkin.input;

import android.os.Parcel;
import android.os.Parcelable;

import com.velsalia.mobile.alpha.checkin.data.models.CheckInDetailModel;
import com.velsalia.mobile.canvasser.repository.generic.model.GenericLocationModel;

import app.helpers.ModelParcelCreator;
import kotlin.jvm.internal.Intrinsics;

public final class CheckInInputDomain implements android.os.Parcelable {
  public static final Parcelable.Creator<CheckInInputDomain> CREATOR = new ModelParcelCreator(14);
  public final String extraUri; public final GenericLocationModel storeAddress;
  public final double lat; public final double lng; public final CheckInDetailModel checkInDetailModel; public final String extraServerPath;
  public CheckInInputDomain(String extraUri, GenericLocationModel storeAddress, double lat, double lng, CheckInDetailModel checkInDetailModel, String extraServerPath){
    // storeAddress is the only argument checked for null; the strings and the detail model may be
    // null.
    Intrinsics.checkNotNullParameter(storeAddress,"storeAddress");
    this.extraUri=extraUri; this.storeAddress=storeAddress; this.lat=lat; this.lng=lng; this.checkInDetailModel=checkInDetailModel; this.extraServerPath=extraServerPath;
  }
  @Override public final int describeContents(){return 0;}
  @Override public final boolean equals(Object other){
    if(this==other)return true; if(!(other instanceof CheckInInputDomain))return false; CheckInInputDomain o=(CheckInInputDomain)other;
    if(!Intrinsics.areEqual(extraUri,o.extraUri))return false; if(!Intrinsics.areEqual(storeAddress,o.storeAddress))return false;
    // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches the
    // bit-based hashes below, so equal objects hash alike.
    if(Double.compare(lat,o.lat)!=0)return false; if(Double.compare(lng,o.lng)!=0)return false;
    if(!Intrinsics.areEqual(checkInDetailModel,o.checkInDetailModel))return false; if(!Intrinsics.areEqual(extraServerPath,o.extraServerPath))return false; return true;
  }
  @Override public final int hashCode(){
    // Null fields add 0, and each step multiplies by 31 before the next field is added.
    int r=(extraUri==null?0:extraUri.hashCode())*31; r=(r+storeAddress.hashCode())*31;
    long a=Double.doubleToLongBits(lat); r=(r+(int)(a^a>>>32))*31; long b=Double.doubleToLongBits(lng); r=(r+(int)(b^b>>>32))*31;
    r=r+(checkInDetailModel==null?0:checkInDetailModel.hashCode()); r=r*31;
    r=r+(extraServerPath!=null?extraServerPath.hashCode():0); return r;
  }
  @Override public final String toString(){
    return "CheckInInputDomain(extraUri="+extraUri+", storeAddress="+storeAddress+", lat="+lat+", lng="+lng+", checkInDetailModel="+checkInDetailModel+", extraServerPath="+extraServerPath+')';
  }
  @Override public final void writeToParcel(Parcel out,int flags){
    // Write order is extraUri, storeAddress as Serializable, lat, lng, then a 1 or 0 presence flag
    // followed by the detail model when it is present, then extraServerPath; the reader must
    // consume the fields in the same order.
    Intrinsics.checkNotNullParameter(out,"dest"); out.writeString(extraUri); out.writeSerializable(storeAddress); out.writeDouble(lat); out.writeDouble(lng);
    CheckInDetailModel d=checkInDetailModel; if(d==null)out.writeInt(0); else{ out.writeInt(1); d.writeToParcel(out,flags);} out.writeString(extraServerPath);
  }
  // Each set bit of defaultsMask replaces the matching argument with its default value.
  public CheckInInputDomain(String extraUri, GenericLocationModel storeAddress, double lat, double lng, CheckInDetailModel checkInDetailModel, String extraServerPath, int defaultsMask){
    // Bit 2 is never tested, so storeAddress is always kept; for example, mask 0x0C zeroes lat and
    // lng and keeps every other argument.
    this((defaultsMask&1)!=0?"":extraUri, storeAddress, (defaultsMask&4)!=0?0.0:lat, (defaultsMask&8)!=0?0.0:lng,
        (defaultsMask&0x10)!=0?null:checkInDetailModel, (defaultsMask&0x20)!=0?"":extraServerPath);
  }
}
