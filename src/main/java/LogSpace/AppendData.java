/*
 * Holds one record of a uuid string, a type string and a byte payload, as a value that can be
 * compared, hashed, cloned and marshaled on an Ice BasicStream. The instance __write and __read
 * handle the fields in the fixed order uuid, type, data. The static overloads wrap them: a null
 * reference is written as a default instance, and a read fills a supplied instance or creates one.
 */
package LogSpace;

public class AppendData implements java.lang.Cloneable, java.io.Serializable
{
    public String uuid;

    public String type;

    public byte[] data;

    public AppendData()
    {
        // Strings start empty rather than null, while data stays null.
        this.uuid = "";
        this.type = "";
    }

    public AppendData(String uuid, String type, byte[] data)
    {
        this.uuid = uuid;
        this.type = type;
        this.data = data;
    }

    public boolean equals(java.lang.Object rhs)
    {
        if(this == rhs)
        {
            return true;
        }
        AppendData _r = null;
        if(rhs instanceof AppendData)
        {
            _r = (AppendData)rhs;
        }

        if(_r != null)
        {
            // The reference check lets two nulls or the same string pass. Otherwise both must be
            // non-null and equal.
            if(this.uuid != _r.uuid)
            {
                if(this.uuid == null || _r.uuid == null || !this.uuid.equals(_r.uuid))
                {
                    return false;
                }
            }
            if(this.type != _r.type)
            {
                if(this.type == null || _r.type == null || !this.type.equals(_r.type))
                {
                    return false;
                }
            }
            // Arrays.equals compares contents, so distinct arrays with the same bytes match, and
            // two null arrays match.
            if(!java.util.Arrays.equals(this.data, _r.data))
            {
                return false;
            }

            return true;
        }

        return false;
    }

    public int hashCode()
    {
        // Folds a type-name string and then each field into the seed, in the order equals checks
        // them, so equal instances hash alike.
        int __h = 5381;
        __h = IceInternal.HashUtil.hashAdd(__h, "::LogSpace::AppendData");
        __h = IceInternal.HashUtil.hashAdd(__h, this.uuid);
        __h = IceInternal.HashUtil.hashAdd(__h, this.type);
        __h = IceInternal.HashUtil.hashAdd(__h, this.data);
        return __h;
    }

    public AppendData clone()
    {
        AppendData c = null;
        try
        {
            // Object.clone is shallow, so the copy shares the same data array with the original.
            c = (AppendData)super.clone();
        }
        catch(CloneNotSupportedException ex)
        {
            // impossible, the class implements Cloneable
        }
        return c;
    }

    public void __write(IceInternal.BasicStream __os)
    {
        __os.writeString(this.uuid);
        __os.writeString(this.type);
        Ice.ByteSeqHelper.write(__os, this.data);
    }

    public void __read(IceInternal.BasicStream __is)
    {
        this.uuid = __is.readString();
        this.type = __is.readString();
        this.data = Ice.ByteSeqHelper.read(__is);
    }

    public static void __write(IceInternal.BasicStream __os, AppendData __v)
    {
        if(__v == null)
        {
            // A null is sent as a default-constructed instance, so the reader gets a structure
            // back and never null.
            __nullMarshalValue.__write(__os);
        }
        else
        {
            __v.__write(__os);
        }
    }

    public static AppendData __read(IceInternal.BasicStream __is, AppendData __v)
    {
        // When __v is non-null, its fields are overwritten in place and the same reference is
        // returned.
        if(__v == null)
        {
            __v = new AppendData();
        }
        __v.__read(__is);
        return __v;
    }

    public static final long serialVersionUID = -638872681L;

    private static final AppendData __nullMarshalValue = new AppendData();
}
