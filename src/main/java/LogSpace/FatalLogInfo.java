/*
 * Value record of two ints, five strings and a byte array, with field-by-field equality, hashing,
 * shallow cloning and stream marshalling. __write and __read handle the fields in declaration
 * order. The static __write substitutes a shared default instance for null, and the static __read
 * fills a given instance or a new one.
 */
package LogSpace;

public class FatalLogInfo implements Cloneable, java.io.Serializable
{
    public String version;

    public int conferenceID;

    public int userID;

    public String client;

    public String clientIP;

    public String logDate;

    public String content;

    public byte[] dumpData;

    /**
     * Strings start empty rather than null; dumpData stays null and both ints stay zero.
     */
    public FatalLogInfo()
    {
	this.version = "";
	this.client = "";
	this.clientIP = "";
	this.logDate = "";
	this.content = "";
    }

    public FatalLogInfo(String version, int conferenceID, int userID, String client, String clientIP, String logDate,
	    String content, byte[] dumpData)
    {
	this.version = version;
	this.conferenceID = conferenceID;
	this.userID = userID;
	this.client = client;
	this.clientIP = clientIP;
	this.logDate = logDate;
	this.content = content;
	this.dumpData = dumpData;
    }

    public boolean equals(java.lang.Object rhs)
    {
	if (this == rhs)
	{
	    return true;
	}
	FatalLogInfo _r = null;
	if (rhs instanceof FatalLogInfo)
	{
	    _r = (FatalLogInfo) rhs;
	}

	if (_r != null)
	{
	    // Two strings count as equal when they are the same reference, or when both are non-null
	    // and equals holds; a null field matches only another null field.
	    if (version != _r.version && (version == null || _r.version == null || !version.equals(_r.version)))
	    {
		return false;
	    }
	    if (conferenceID != _r.conferenceID)
	    {
		return false;
	    }
	    if (userID != _r.userID)
	    {
		return false;
	    }
	    if (client != _r.client && (client == null || _r.client == null || !client.equals(_r.client)))
	    {
		return false;
	    }
	    if (clientIP != _r.clientIP && (clientIP == null || _r.clientIP == null || !clientIP.equals(_r.clientIP)))
	    {
		return false;
	    }
	    if (logDate != _r.logDate && (logDate == null || _r.logDate == null || !logDate.equals(_r.logDate)))
	    {
		return false;
	    }
	    if (content != _r.content && (content == null || _r.content == null || !content.equals(_r.content)))
	    {
		return false;
	    }
	    // Compares the bytes by content; two null arrays count as equal.
	    if (!java.util.Arrays.equals(dumpData, _r.dumpData))
	    {
		return false;
	    }

	    return true;
	}

	return false;
    }

    public int hashCode()
    {
	// Starts from 5381, adds the type id, then adds every field that equals compares, so equal
	// records hash alike.
	int __h = 5381;
	__h = IceInternal.HashUtil.hashAdd(__h, "::LogSpace::FatalLogInfo");
	__h = IceInternal.HashUtil.hashAdd(__h, version);
	__h = IceInternal.HashUtil.hashAdd(__h, conferenceID);
	__h = IceInternal.HashUtil.hashAdd(__h, userID);
	__h = IceInternal.HashUtil.hashAdd(__h, client);
	__h = IceInternal.HashUtil.hashAdd(__h, clientIP);
	__h = IceInternal.HashUtil.hashAdd(__h, logDate);
	__h = IceInternal.HashUtil.hashAdd(__h, content);
	__h = IceInternal.HashUtil.hashAdd(__h, dumpData);
	return __h;
    }

    /**
     * Shallow copy: the clone shares the same dumpData array, so changing its bytes changes both
     * records.
     */
    public FatalLogInfo clone()
    {
	FatalLogInfo c = null;
	try
	{
	    c = (FatalLogInfo) super.clone();
	}
	catch (CloneNotSupportedException ex)
	{
	    // impossible
	}
	return c;
    }

    /**
     * The order here must match __read exactly, because the stream carries no field names.
     */
    public void __write(IceInternal.BasicStream __os)
    {
	__os.writeString(version);
	__os.writeInt(conferenceID);
	__os.writeInt(userID);
	__os.writeString(client);
	__os.writeString(clientIP);
	__os.writeString(logDate);
	__os.writeString(content);
	Ice.ByteSeqHelper.write(__os, dumpData);
    }

    public void __read(IceInternal.BasicStream __is)
    {
	version = __is.readString();
	conferenceID = __is.readInt();
	userID = __is.readInt();
	client = __is.readString();
	clientIP = __is.readString();
	logDate = __is.readString();
	content = __is.readString();
	dumpData = Ice.ByteSeqHelper.read(__is);
    }

    /**
     * A null record is written as the default instance, so the reader always gets a full record,
     * never a null.
     */
    public static void __write(IceInternal.BasicStream __os, FatalLogInfo v)
    {
	if (v == null)
	{
	    __nullMarshalValue.__write(__os);
	}
	else
	{
	    v.__write(__os);
	}
    }

    /**
     * Reuses v when one is given, otherwise allocates a new record; it never returns null.
     */
    public static FatalLogInfo __read(IceInternal.BasicStream __is, FatalLogInfo v)
    {
	if (v == null)
	{
	    v = new FatalLogInfo();
	}
	v.__read(__is);
	return v;
    }

    private static final FatalLogInfo __nullMarshalValue = new FatalLogInfo();

    public static final long serialVersionUID = 557394646L;
}
