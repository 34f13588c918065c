package LogSpace;

//
// Callback class for ClientLogServer.usrReport.
//
public abstract class Callback_ClientLogServer_usrReport extends Ice.OnewayCallback
{
}
