/*
 * A serializable value type for one user report (version, conference and user IDs, client details,
 * date, contact, text and an array of AppendData), with value equality and Ice stream marshalling.
 * __write sends the fields and __read rebuilds them, so both must visit the fields in the same
 * order. The static pair adds null handling: it writes a shared default instance in place of null
 * and allocates a fresh object when none is passed in.
 */
package LogSpace;

public class UsrReportInfo
    implements java.lang.Cloneable, java.io.Serializable
{
    public String version;

    public int conferenceID;

    public int userID;

    public String client;

    public String clientIP;

    public String reportDate;

    public String contact;

    public String content;

    public AppendData appendDatas[];

    /**
     * Strings start empty rather than null, the two IDs start at zero, and appendDatas stays null.
     */
    public UsrReportInfo()
    {
        version = "";
        client = "";
        clientIP = "";
        reportDate = "";
        contact = "";
        content = "";
    }

    public UsrReportInfo(String version, int conferenceID, int userID, String client, String clientIP, String reportDate, String contact, 
            String content, AppendData appendDatas[])
    {
        this.version = version;
        this.conferenceID = conferenceID;
        this.userID = userID;
        this.client = client;
        this.clientIP = clientIP;
        this.reportDate = reportDate;
        this.contact = contact;
        this.content = content;
        this.appendDatas = appendDatas;
    }

    /**
     * Two strings match when they are the same reference (both null included) or are equal by
     * value. A null on only one side fails, so "" and null differ. The array goes through
     * Arrays.equals, which compares element by element with each element's equals and treats two
     * null arrays as equal. Any argument that is not a UsrReportInfo, null included, yields false.
     */
    public boolean equals(java.lang.Object rhs)
    {
        if(this == rhs)
            return true;
        UsrReportInfo _r = null;
        if((rhs instanceof UsrReportInfo))
            _r = (UsrReportInfo)rhs;
        if(_r != null)
        {
            if(version != _r.version && (version == null || _r.version == null || !version.equals(_r.version)))
                return false;
            if(conferenceID != _r.conferenceID)
                return false;
            if(userID != _r.userID)
                return false;
            if(client != _r.client && (client == null || _r.client == null || !client.equals(_r.client)))
                return false;
            if(clientIP != _r.clientIP && (clientIP == null || _r.clientIP == null || !clientIP.equals(_r.clientIP)))
                return false;
            if(reportDate != _r.reportDate && (reportDate == null || _r.reportDate == null || !reportDate.equals(_r.reportDate)))
                return false;
            if(contact != _r.contact && (contact == null || _r.contact == null || !contact.equals(_r.contact)))
                return false;
            if(content != _r.content && (content == null || _r.content == null || !content.equals(_r.content)))
                return false;
            if(!java.util.Arrays.equals(appendDatas, _r.appendDatas))
                return false;
            return true;
        } else
        {
            return false;
        }
    }

    public int hashCode()
    {
        // Starts from 5381 and the type id, then folds in every field that equals compares, in the
        // same order.
        int __h = 5381;
        __h = IceInternal.HashUtil.hashAdd(__h, "::LogSpace::UsrReportInfo");
        __h = IceInternal.HashUtil.hashAdd(__h, version);
        __h = IceInternal.HashUtil.hashAdd(__h, conferenceID);
        __h = IceInternal.HashUtil.hashAdd(__h, userID);
        __h = IceInternal.HashUtil.hashAdd(__h, client);
        __h = IceInternal.HashUtil.hashAdd(__h, clientIP);
        __h = IceInternal.HashUtil.hashAdd(__h, reportDate);
        __h = IceInternal.HashUtil.hashAdd(__h, contact);
        __h = IceInternal.HashUtil.hashAdd(__h, content);
        __h = IceInternal.HashUtil.hashAdd(__h, appendDatas);
        return __h;
    }

    public UsrReportInfo clone()
    {
        UsrReportInfo c = null;
        try
        {
            // Object.clone copies fields shallowly, so the clone shares the appendDatas array with
            // the original. Because the class implements Cloneable, this call does not throw here.
            c = (UsrReportInfo)super.clone();
        }
        catch(CloneNotSupportedException ex) { }
        return c;
    }

    public void __write(IceInternal.BasicStream __os)
    {
        // The wire order is fixed: any reordering or added field here must be mirrored in __read
        // and on every peer that decodes this struct.
        __os.writeString(version);
        __os.writeInt(conferenceID);
        __os.writeInt(userID);
        __os.writeString(client);
        __os.writeString(clientIP);
        __os.writeString(reportDate);
        __os.writeString(contact);
        __os.writeString(content);
        AppendDataSeqHelper.write(__os, appendDatas);
    }

    public void __read(IceInternal.BasicStream __is)
    {
        version = __is.readString();
        conferenceID = __is.readInt();
        userID = __is.readInt();
        client = __is.readString();
        clientIP = __is.readString();
        reportDate = __is.readString();
        contact = __is.readString();
        content = __is.readString();
        appendDatas = AppendDataSeqHelper.read(__is);
    }

    public static void __write(IceInternal.BasicStream __os, UsrReportInfo __v)
    {
        // A null report is sent as the default instance, so the receiver reads empty strings and
        // zero IDs instead of null.
        if(__v == null)
            __nullMarshalValue.__write(__os);
        else
            __v.__write(__os);
    }

    public static UsrReportInfo __read(IceInternal.BasicStream __is, UsrReportInfo __v)
    {
        // An instance passed in by the caller is overwritten in place and returned; passing null
        // allocates a new one.
        if(__v == null)
            __v = new UsrReportInfo();
        __v.__read(__is);
        return __v;
    }

    private static final UsrReportInfo __nullMarshalValue;
    public static final long serialVersionUID = 773679370L;

    static 
    {
        __nullMarshalValue = new UsrReportInfo();
    }
}
