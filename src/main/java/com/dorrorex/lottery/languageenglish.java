/*
 * Holds the app's English display texts in a key-to-text map and returns them by key. A caller
 * first runs _initialize, which links the instance to the B4A runtime through innerInitialize,
 * lets class_globals create the map object, then initializes that map and fills it with every
 * English entry. After that, _translate answers each lookup from the map, returning the marker
 * "{-}" for any key that was never put. Keys are dotted strings whose prefix is shared by related
 * entries, such as login., payTicket. or transaccion. Calling _translate before _initialize finds
 * _translations still null, so the order of these calls matters.
 */
package com.dorrorex.lottery;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Extends the B4A class base, which supplies the ba field used in innerInitialize, and implements
 * SubDelegator so the runtime can first offer callSub the chance to run a sub by name.
 */
public class languageenglish extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Reflection table of this class's subs, keyed by name. It is static, so every instance shares
     * it. It starts null, the first instance to run innerInitialize fills it, and each later BA
     * receives the filled table when it is built.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Binds this instance to the runtime and resets its globals. _initialize calls it before
     * touching _translations, because the map object only comes into being through class_globals,
     * which runs at the end of this method.
     */
    private void innerInitialize(BA _ba) throws Exception {
        // The BA is built only when none exists yet. On a repeated _initialize the existing ba is
        // kept, but the globals step below still runs again and replaces the map.
        if (ba == null) {
            // The new BA is tied to the caller's BA, to this instance and to the shared sub table.
            // For the very first instance that table is still null at this point.
            ba = new BA(_ba, this, htSubs, "com.dorrorex.lottery.languageenglish");
            // Only the first instance scans the class by reflection. Keeping the result in the
            // static field spares every later instance that work.
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                // Copies the table built in ba.htSubs into the static field, so the next new BA
                // gets it directly when it is constructed.
                htSubs = ba.htSubs;
            }

        }
        // Chooses how the class_globals sub runs. When the runtime check reports shell mode, the
        // method is looked up and invoked by reflection. Otherwise it is raised as the
        // class_globals event through ba, with the sub table resolving the name.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", languageenglish.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Key-to-text store for all English strings. It stays null until _class_globals creates it, and it
 * cannot be used until _initialize calls Initialize on it, so every entry depends on that order.
 */
public anywheresoftware.b4a.objects.collections.Map _translations = null;
/**
 * References to the app's other modules, each declared null here. The translation logic in this
 * class does not depend on any of them.
 */
public com.dorrorex.lottery.main _main = null;
public com.dorrorex.lottery.resultado _resultado = null;
public com.dorrorex.lottery.sorteosloteria _sorteosloteria = null;
public com.dorrorex.lottery.pointofsale _pointofsale = null;
public com.dorrorex.lottery.utilities _utilities = null;
public com.dorrorex.lottery.estadoresultado _estadoresultado = null;
public com.dorrorex.lottery.ticketreporte _ticketreporte = null;
public com.dorrorex.lottery.ventadetalle _ventadetalle = null;
public com.dorrorex.lottery.configuracion _configuracion = null;
public com.dorrorex.lottery.pagoticket _pagoticket = null;
public com.dorrorex.lottery.playtype _playtype = null;
public com.dorrorex.lottery.playway _playway = null;
public com.dorrorex.lottery.starter _starter = null;
public com.dorrorex.lottery.ticketpreview _ticketpreview = null;
public com.dorrorex.lottery.transacciones _transacciones = null;
public com.dorrorex.lottery.httputils2service _httputils2service = null;
/**
 * Creates a fresh map on each run, so a second _initialize starts from an empty store instead of
 * adding to the old one. The empty string returned carries no data.
 */
public String  _class_globals() throws Exception{
_translations = new anywheresoftware.b4a.objects.collections.Map();
return "";
}
// Returns the English text for the key, or "{-}" when the key is unknown.
public String  _translate(String _key) throws Exception{
// Checks membership before reading, so only keys that were put reach Get. For example,
// _translate("general.Cancel") finds the key and returns "Cancel", while "general.cancel" is not
// among the stored keys and falls to the marker branch.
if (_translations.ContainsKey((Object)(_key))) { 
// The stored value is turned into text by BA.ObjectToString. Every value put in _initialize is a
// String, so the text comes back exactly as put, including any leading or trailing spaces.
if (true) return BA.ObjectToString(_translations.Get((Object)(_key)));
 }else {
// An unknown key returns this fixed marker instead of failing. This means the caller always
// receives a non-null string, and a missing entry becomes visible as {-} wherever the result is
// used.
if (true) return "{-}";
 };
return "";
}
/**
 * Must run once before any _translate call. It builds the runtime link and the empty map, then
 * fills it with every entry. A second call rebuilds the map from scratch.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
// Runs first because it creates the Map object that the next step initializes. Without it,
// _translations would still be null and the Initialize call would throw.
innerInitialize(_ba);
// Initialize has to come before every Put. The object made by class_globals is only an
// uninitialized wrapper until this call.
_translations.Initialize();
// Each Put adds one key. _translate matches keys as exact strings, so the spelling used here, for
// example general.serchSeerver, is the spelling callers must pass.
_translations.Put((Object)("general.Information"),(Object)("Information"));
_translations.Put((Object)("general.NoResults"),(Object)("Results not available"));
_translations.Put((Object)("general.Select"),(Object)("SELECT"));
_translations.Put((Object)("general.Cancel"),(Object)("Cancel"));
_translations.Put((Object)("general.Refresh"),(Object)("Refresh"));
_translations.Put((Object)("general.Reconnect"),(Object)("Reconnect"));
_translations.Put((Object)("general.CopyToken"),(Object)("Copy Token"));
_translations.Put((Object)("general.JobDoneBad"),(Object)("Check your internet connection and try again"));
_translations.Put((Object)("general.JobDoneBadTitle"),(Object)("No Connection to Server"));
// The value spans four lines. CRLF is placed between the heading and each of the three numbered
// steps, so the returned text already contains its line breaks and callers need not add them.
_translations.Put((Object)("general.printerDisconect"),(Object)("Do the next steps:"+anywheresoftware.b4a.keywords.Common.CRLF+"1= Turn OFF the Printer"+anywheresoftware.b4a.keywords.Common.CRLF+"2= Turn ON the Printer"+anywheresoftware.b4a.keywords.Common.CRLF+"3= Press on RECONNECT"));
_translations.Put((Object)("general.noPrinter"),(Object)("Unable to Connect to Printer"));
_translations.Put((Object)("general.noData"),(Object)("There isn't data under this Parameter"));
_translations.Put((Object)("general.domainServer"),(Object)("Select the domain server"));
_translations.Put((Object)("general.print"),(Object)("PRINT RESULT"));
_translations.Put((Object)("general.sold"),(Object)("Sold:"));
_translations.Put((Object)("general.processed"),(Object)("Processed:"));
_translations.Put((Object)("general.commission"),(Object)("Commission:"));
_translations.Put((Object)("general.hand"),(Object)("On Hand:"));
_translations.Put((Object)("general.prize"),(Object)("Prize:"));
_translations.Put((Object)("general.free"),(Object)("Free:"));
_translations.Put((Object)("general.sale"),(Object)("Sale:"));
_translations.Put((Object)("general.benefit"),(Object)("Benefit:"));
_translations.Put((Object)("general.dateFrom"),(Object)("Date From:"));
_translations.Put((Object)("general.dateTo"),(Object)("Date To:"));
_translations.Put((Object)("general.selectLot"),(Object)("Select the Lottery"));
_translations.Put((Object)("general.selectTik"),(Object)("Select the Ticket"));
_translations.Put((Object)("general.selectPrint"),(Object)("Select the Printer"));
_translations.Put((Object)("general.noLottery"),(Object)("There isn't Lotteries under this Parameter"));
_translations.Put((Object)("general.date"),(Object)("DATE"));
_translations.Put((Object)("general.lot"),(Object)("LOTTERY"));
_translations.Put((Object)("general.numb"),(Object)("NUMBERS"));
_translations.Put((Object)("general.detail"),(Object)("SEE DETAIL"));
_translations.Put((Object)("general.pay"),(Object)("PAY TICKET"));
_translations.Put((Object)("general.all"),(Object)("-- ALL --"));
_translations.Put((Object)("general.serchSeerver"),(Object)("Searching Servers..."));
_translations.Put((Object)("general.printConect"),(Object)("Printer Connected."));
// Ends in a space, like many values below. A number joined after it therefore stays separated, and
// trimming the value would run the two together.
_translations.Put((Object)("general.bet"),(Object)("Bet: "));
_translations.Put((Object)("general.printing"),(Object)("Printing..."));
_translations.Put((Object)("general.lotDraw"),(Object)("Lottery Draw"));
// Entries under the login. prefix. Each holds a field hint or a notice text.
_translations.Put((Object)("login.User"),(Object)("User..."));
_translations.Put((Object)("login.Pass"),(Object)("Password..."));
_translations.Put((Object)("login.Token"),(Object)("Token:"));
_translations.Put((Object)("login.UserAndPass"),(Object)("Enter your Username and Password"));
_translations.Put((Object)("login.TokenCopied"),(Object)("App Token Copied to Clipboard"));
_translations.Put((Object)("login.getServers"),(Object)("This device isn't registered. Contact your administrator."));
// Column headers for the results table under resultado. Several are abbreviations, such as
// "PROCSS." and "COMMS.".
_translations.Put((Object)("resultado.DateSelect"),(Object)("Select the date"));
_translations.Put((Object)("resultado.headerDateResult"),(Object)("Results on date: "));
_translations.Put((Object)("resultado.headerLott"),(Object)("LOTT"));
_translations.Put((Object)("resultado.headerSold"),(Object)("SOLD"));
_translations.Put((Object)("resultado.headerProccesed"),(Object)("PROCSS."));
_translations.Put((Object)("resultado.headerComision"),(Object)("COMMS."));
_translations.Put((Object)("resultado.headerBenefit"),(Object)("BENEFIT"));
_translations.Put((Object)("resultado.headerPrize"),(Object)("PRIZE"));
// Texts under the configuracion. prefix, covering server selection, the Bluetooth printer and
// confirmation notices.
_translations.Put((Object)("configuracion.server"),(Object)("Servers:"));
_translations.Put((Object)("configuracion.bluetoothPrinter"),(Object)("Bluetooth Printer:"));
_translations.Put((Object)("configuracion.betOrder"),(Object)("Ticket Bet Order:"));
_translations.Put((Object)("configuracion.saveConfig"),(Object)("Save Configuration"));
_translations.Put((Object)("configuracion.betType"),(Object)("Bet Types"));
_translations.Put((Object)("configuracion.betNumber"),(Object)("Bet Number"));
_translations.Put((Object)("configuracion.settingUpdate"),(Object)("Settings Updated"));
_translations.Put((Object)("configuracion.bluetoothOn"),(Object)("Turn on the Bluetooth"));
_translations.Put((Object)("configuracion.printerNoFound"),(Object)("No printers found. Pair the printer to the bluetooth of the device."));
_translations.Put((Object)("configuracion.deviceNotReg"),(Object)("This device isn't registered. Contact your administrator."));
_translations.Put((Object)("configuracion.actualServ"),(Object)("Actual Server: "));
_translations.Put((Object)("configuracion.servUpdt"),(Object)("Server Updated"));
_translations.Put((Object)("configuracion.setting"),(Object)("System Settings"));
// estadoResultado. headers. Each starts with a dollar sign, which is part of the stored text and
// is returned as is.
_translations.Put((Object)("estadoResultado.headerDate"),(Object)("DATE"));
_translations.Put((Object)("estadoResultado.headerSale"),(Object)("$Sale"));
_translations.Put((Object)("estadoResultado.headerProced"),(Object)("$Procd."));
_translations.Put((Object)("estadoResultado.headerBenefit"),(Object)("$Benefits"));
_translations.Put((Object)("estadoResultado.headerHand"),(Object)("$On Hand"));
_translations.Put((Object)("estadoResultado.headerPrize"),(Object)("$Prize"));
_translations.Put((Object)("estadoResultado.headerFree"),(Object)("$Free"));
_translations.Put((Object)("estadoResultado.headerComms"),(Object)("$Comms."));
_translations.Put((Object)("modalLot.search"),(Object)("Search Lotteries"));
_translations.Put((Object)("modalLot.lotName"),(Object)("Lottery Name"));
_translations.Put((Object)("modalLot.selectLot"),(Object)("SELECT LOTTERY"));
// payTicket. entries. Some of them, such as payTicket.sale, repeat the text of general. entries
// but live under their own key, so changing one does not change the other.
_translations.Put((Object)("payTicket.sale"),(Object)("Sale:"));
_translations.Put((Object)("payTicket.prize"),(Object)("Prize:"));
_translations.Put((Object)("payTicket.toPay"),(Object)("To Pay:"));
_translations.Put((Object)("payTicket.paymentType"),(Object)("Payment Type"));
_translations.Put((Object)("payTicket.totalAmount"),(Object)("Total Amount"));
_translations.Put((Object)("payTicket.tikSerial"),(Object)("Ticket Serial"));
_translations.Put((Object)("payTicket.date"),(Object)("DATE"));
_translations.Put((Object)("payTicket.lottery"),(Object)("LOTTERY"));
_translations.Put((Object)("payTicket.number"),(Object)("NUMBER"));
_translations.Put((Object)("payTicket.headerPrize"),(Object)("$PRIZE"));
_translations.Put((Object)("payTicket.amount"),(Object)("AMOUNT"));
_translations.Put((Object)("payTicket.payed"),(Object)("Payed"));
_translations.Put((Object)("payTicket.byLot"),(Object)("By Lottery"));
_translations.Put((Object)("payTicket.byDate"),(Object)("By Date"));
_translations.Put((Object)("payTicket.pay"),(Object)("Pay Ticket"));
_translations.Put((Object)("payTicket.serial"),(Object)("Enter the Serial Ticket"));
_translations.Put((Object)("payTicket.paying"),(Object)("Applying pay..."));
_translations.Put((Object)("payTicket.ticketNoDispo"),(Object)("Ticket not Available"));
_translations.Put((Object)("payTicket.ticketPaid"),(Object)("This Ticket has already been paid"));
_translations.Put((Object)("payTicket.paymentRegistred"),(Object)("Payment Registred!"));
// pointOfSale. entries, which form the largest group. Values ending in ": " or a space are written
// to have another value appended after them.
_translations.Put((Object)("pointOfSale.lott"),(Object)("Lott: "));
_translations.Put((Object)("pointOfSale.from"),(Object)("From: "));
_translations.Put((Object)("pointOfSale.to"),(Object)("To:"));
_translations.Put((Object)("pointOfSale.total"),(Object)("Total: "));
_translations.Put((Object)("pointOfSale.totalToPay"),(Object)("Total To Pay: "));
_translations.Put((Object)("pointOfSale.free"),(Object)("Free: "));
_translations.Put((Object)("pointOfSale.net"),(Object)("Net: "));
_translations.Put((Object)("pointOfSale.bet"),(Object)("Bet "));
_translations.Put((Object)("pointOfSale.amount"),(Object)("Amount: "));
_translations.Put((Object)("pointOfSale.available"),(Object)("Available: "));
_translations.Put((Object)("pointOfSale.fix"),(Object)("Fix"));
_translations.Put((Object)("pointOfSale.headGeneratePlay"),(Object)("Generate Plays Series"));
_translations.Put((Object)("pointOfSale.playType"),(Object)("Play Type: "));
_translations.Put((Object)("pointOfSale.spread"),(Object)("Spread: "));
_translations.Put((Object)("pointOfSale.numberPlay"),(Object)("Numbers To Play: "));
_translations.Put((Object)("pointOfSale.pool"),(Object)("Pool"));
_translations.Put((Object)("pointOfSale.parlay"),(Object)("Parlay"));
_translations.Put((Object)("pointOfSale.triplet"),(Object)("Triplet"));
_translations.Put((Object)("pointOfSale.new"),(Object)("New Play"));
_translations.Put((Object)("pointOfSale.generateSerie"),(Object)("Generate Serie"));
_translations.Put((Object)("pointOfSale.share"),(Object)("Share Ticket"));
_translations.Put((Object)("pointOfSale.back"),(Object)("Go Back"));
_translations.Put((Object)("pointOfSale.registredTicket"),(Object)("Registred Tickets: "));
_translations.Put((Object)("pointOfSale.serialTicket"),(Object)("Serial Tickets: "));
_translations.Put((Object)("pointOfSale.comboTicket"),(Object)("Combo Tickets: "));
_translations.Put((Object)("pointOfSale.copy"),(Object)("Copy"));
_translations.Put((Object)("pointOfSale.send"),(Object)("Send Ticket"));
_translations.Put((Object)("pointOfSale.rotate"),(Object)("Rotate"));
_translations.Put((Object)("pointOfSale.reprint"),(Object)("Reprint"));
_translations.Put((Object)("pointOfSale.copyLoto"),(Object)("Copy Loto"));
_translations.Put((Object)("pointOfSale.cancel"),(Object)("Cancel"));
_translations.Put((Object)("pointOfSale.headServer"),(Object)("IDSERVER"));
_translations.Put((Object)("pointOfSale.headLot"),(Object)("Lottery"));
_translations.Put((Object)("pointOfSale.number"),(Object)("Number"));
_translations.Put((Object)("pointOfSale.cant"),(Object)("QTY"));
_translations.Put((Object)("pointOfSale.pick2Auto"),(Object)("Pick2 Auto"));
_translations.Put((Object)("pointOfSale.pick3Auto"),(Object)("Pick3 Auto"));
_translations.Put((Object)("pointOfSale.pick4Auto"),(Object)("Pick4 Auto"));
_translations.Put((Object)("pointOfSale.pick3Front"),(Object)("Pick3 Right"));
_translations.Put((Object)("pointOfSale.pick3Middle"),(Object)("Pick3 Middle"));
_translations.Put((Object)("pointOfSale.pick3Back"),(Object)("Pick3 Left"));
_translations.Put((Object)("pointOfSale.pick3Serie"),(Object)("Pick3 Serie Trio"));
_translations.Put((Object)("pointOfSale.DoubleSerie"),(Object)("Genr. Double Serie"));
_translations.Put((Object)("pointOfSale.genSeries"),(Object)("Generate Series"));
_translations.Put((Object)("pointOfSale.none"),(Object)("-- NONE --"));
_translations.Put((Object)("pointOfSale.time"),(Object)("Time: "));
_translations.Put((Object)("pointOfSale.searchTik"),(Object)("Search TK"));
_translations.Put((Object)("pointOfSale.selLotteries"),(Object)("Select the Lotteries"));
_translations.Put((Object)("pointOfSale.amountPlay"),(Object)("Enter the amount of the play"));
_translations.Put((Object)("pointOfSale.cancelTik"),(Object)("Are you sure you want to cancel this Ticket?"));
_translations.Put((Object)("pointOfSale.confirm"),(Object)("Confirmation"));
_translations.Put((Object)("pointOfSale.yes"),(Object)("Yes, Cancel"));
_translations.Put((Object)("pointOfSale.no"),(Object)("No, Back"));
_translations.Put((Object)("pointOfSale.code"),(Object)("Enter the Code"));
_translations.Put((Object)("pointOfSale.pickPair"),(Object)("Pick Pairs Plays:"));
_translations.Put((Object)("pointOfSale.codeNumber"),(Object)("Enter the code number"));
_translations.Put((Object)("pointOfSale.posNoSale"),(Object)("This POS cannot make sales"));
_translations.Put((Object)("pointOfSale.wrong"),(Object)("Wrong Play"));
_translations.Put((Object)("pointOfSale.starterDate"),(Object)("The Start date must not be greater than the End date."));
_translations.Put((Object)("pointOfSale.playOfTik"),(Object)("Enter the plays of the Ticket"));
// Two-line value: the closed notice, a CRLF, then the registering message, returned as one string.
_translations.Put((Object)("pointOfSale.lotClosedReg"),(Object)("Lottery Closed!"+anywheresoftware.b4a.keywords.Common.CRLF+"Registering Ticket..."));
_translations.Put((Object)("pointOfSale.registring"),(Object)("Registering Ticket..."));
_translations.Put((Object)("pointOfSale.enterSerial"),(Object)("Enter the serial"));
_translations.Put((Object)("pointOfSale.notAllowReprint"),(Object)("This POS does not allow reprinting Tickets"));
_translations.Put((Object)("pointOfSale.phone"),(Object)("Enter the phone number"));
_translations.Put((Object)("pointOfSale.reprinting"),(Object)("Reprinting Ticket..."));
_translations.Put((Object)("pointOfSale.sd"),(Object)("Send"));
_translations.Put((Object)("pointOfSale.digitNumber"),(Object)("The Phone Number should have 10 digits."));
_translations.Put((Object)("pointOfSale.canceling"),(Object)("Canceling Ticket..."));
// Only the message text is stored here. No check on the number of lotteries is made in this class.
_translations.Put((Object)("pointOfSale.lotBet"),(Object)("You can only bet with 30 lotteries at the same time."));
_translations.Put((Object)("pointOfSale.copying"),(Object)("Copying Ticket..."));
_translations.Put((Object)("pointOfSale.typePick"),(Object)("Select the type of Pick Auto"));
_translations.Put((Object)("pointOfSale.straight"),(Object)("Straight"));
_translations.Put((Object)("pointOfSale.stBox"),(Object)("Straight & Box"));
_translations.Put((Object)("pointOfSale.digPick3"),(Object)("Enter 2 digits to generate Pick3"));
_translations.Put((Object)("pointOfSale.pickPlay"),(Object)("Pick Play"));
_translations.Put((Object)("pointOfSale.gen"),(Object)("Generate"));
_translations.Put((Object)("pointOfSale.genDigPick3"),(Object)("You should enter 2 digits to generate Pick3 Serie"));
_translations.Put((Object)("pointOfSale.numbPlay"),(Object)("Enter the numbers to play"));
_translations.Put((Object)("pointOfSale.selecTypePlay"),(Object)("Select Pool Or Parlay Or Triplet"));
_translations.Put((Object)("pointOfSale.sendTo"),(Object)("Sending Ticket to: "));
_translations.Put((Object)("pointOfSale.abrev"),(Object)("abreviation"));
// This value and the next two begin with a separator, a colon or a semicolon, so that they read as
// a suffix when joined after other text. Trimming the value would drop that separator.
_translations.Put((Object)("pointOfSale.notConfig"),(Object)(": Lottery Not configured"));
_translations.Put((Object)("pointOfSale.lotteryClosed"),(Object)("; Lottery Closed"));
_translations.Put((Object)("pointOfSale.noTypePlay"),(Object)(": This Lottery does not allow this type of play"));
_translations.Put((Object)("pointOfSale.playRemov"),(Object)("Plays Removed"));
_translations.Put((Object)("pointOfSale.playDeleted"),(Object)("Play has been deleted!"));
_translations.Put((Object)("pointOfSale.noTik"),(Object)("Ticket Not Registered!"));
_translations.Put((Object)("pointOfSale.tike"),(Object)("Registered Ticket!"));
_translations.Put((Object)("pointOfSale.settings"),(Object)("Go to SETTINGS and select the printer"));
_translations.Put((Object)("pointOfSale.printNoSelect"),(Object)("Printer not Selected"));
_translations.Put((Object)("pointOfSale.posUnactive"),(Object)("This POS has been deactivated by the administrator"));
_translations.Put((Object)("pointOfSale.noRegPlay"),(Object)("There are no registered plays"));
// Ends with "Available: " so that an amount can follow it directly.
_translations.Put((Object)("pointOfSale.tikExceed"),(Object)("This Ticket Exceeds the Total to be sold per day. Available: "));
_translations.Put((Object)("pointOfSale.holiday"),(Object)("This day is registered as a holiday: "));
_translations.Put((Object)("pointOfSale.dayClosed"),(Object)("This day has been closed: "));
_translations.Put((Object)("pointOfSale.lotTikClosed"),(Object)("This Ticket contains Lottery Closed."));
_translations.Put((Object)("pointOfSale.tikNoAvailab"),(Object)("Ticket Not Available"));
// Starts with a comma and ends with a space, so it fits between two other values when joined.
_translations.Put((Object)("pointOfSale.numPlay"),(Object)(", #Plays: "));
_translations.Put((Object)("pointOfSale.multipLot"),(Object)("This ticket has multiple lotteries, select the one you want to copy to a new ticket. "));
_translations.Put((Object)("pointOfSale.tikCanceled"),(Object)("Ticket Canceled"));
_translations.Put((Object)("pointOfSale.tikNoCanceled"),(Object)("Not Canceled"));
_translations.Put((Object)("pointOfSale.exceedTikCanceld"),(Object)("You have exceeded the number of Tickets to cancel"));
_translations.Put((Object)("pointOfSale.expiredTimeCancel"),(Object)("Cancellation time expired"));
_translations.Put((Object)("pointOfSale.lotForTikClosed"),(Object)("There are Lotteries for this Ticket already closed"));
_translations.Put((Object)("pointOfSale.pastDay"),(Object)("This Ticket belongs to past Days"));
_translations.Put((Object)("pointOfSale.message"),(Object)("Message sent."));
_translations.Put((Object)("pointOfSale.tikNoCredit"),(Object)("This POS doesn't have credit available to send messages."));
_translations.Put((Object)("pointOfSale.tikNoSent"),(Object)("It was not possible to send the ticket."));
_translations.Put((Object)("pointOfSale.nonGenerate"),(Object)("Non-Generated Plays"));
// slideMenu. entries, one for each menu item text.
_translations.Put((Object)("slideMenu.user"),(Object)("User Name"));
_translations.Put((Object)("slideMenu.lang"),(Object)("Change Language"));
_translations.Put((Object)("slideMenu.pos"),(Object)("Point Of Sale"));
_translations.Put((Object)("slideMenu.resultDate"),(Object)("Result by Date"));
_translations.Put((Object)("slideMenu.tikSold"),(Object)("Tickets Sold Report"));
_translations.Put((Object)("slideMenu.payWinner"),(Object)("Pay Ticket Winner"));
_translations.Put((Object)("slideMenu.lotDraw"),(Object)("Lottery Draw Result"));
_translations.Put((Object)("slideMenu.outcome"),(Object)("Outcome Statement"));
_translations.Put((Object)("slideMenu.salesLot"),(Object)("Sales By Lottery"));
_translations.Put((Object)("slideMenu.transacWeek"),(Object)("Transaction By Week"));
_translations.Put((Object)("slideMenu.configPrint"),(Object)("Configuration - Printer"));
_translations.Put((Object)("slideMenu.logout"),(Object)("Logout"));
// tikRep. entries. tableDato* keys are written in upper case, while tableDetail* keys use mixed
// case.
_translations.Put((Object)("tikRep.tikPlay"),(Object)("Tickets Play: "));
_translations.Put((Object)("tikRep.tableDatoTik"),(Object)("#TICKET"));
_translations.Put((Object)("tikRep.tableDatoDate"),(Object)("DATE"));
_translations.Put((Object)("tikRep.tableDatoTotal"),(Object)("TOTAL"));
_translations.Put((Object)("tikRep.tableDatoNet"),(Object)("TL. NET"));
_translations.Put((Object)("tikRep.tableDatoFree"),(Object)("FREE"));
_translations.Put((Object)("tikRep.tableDatoPrize"),(Object)("PRIZE"));
_translations.Put((Object)("tikRep.tableDatoPayment"),(Object)("PAYMENT"));
_translations.Put((Object)("tikRep.tableDatoCancel"),(Object)("Canceled"));
_translations.Put((Object)("tikRep.tableDetailDate"),(Object)("Date"));
_translations.Put((Object)("tikRep.tableDetailLot"),(Object)("Lottery"));
_translations.Put((Object)("tikRep.tableDetailAmount"),(Object)("Amount"));
_translations.Put((Object)("tikRep.tableDetailNumb"),(Object)("Number"));
_translations.Put((Object)("tikRep.tableDetailPrize"),(Object)("$Prize"));
_translations.Put((Object)("tikRep.tableDetailPayment"),(Object)("Payment"));
_translations.Put((Object)("tikRep.all"),(Object)("All"));
_translations.Put((Object)("tikRep.pagado"),(Object)("Paid"));
_translations.Put((Object)("tikRep.noPagado"),(Object)("Not Paid"));
_translations.Put((Object)("tikRep.activ"),(Object)("Active"));
_translations.Put((Object)("tikRep.winner"),(Object)("Winners"));
_translations.Put((Object)("tikRep.canceled"),(Object)("Canceled"));
_translations.Put((Object)("tikRep.validFrom"),(Object)("Valid From"));
_translations.Put((Object)("tikRep.validTo"),(Object)("Valid To"));
_translations.Put((Object)("tikRep.made"),(Object)("Made By"));
_translations.Put((Object)("tikRep.cancelDate"),(Object)("Canceled Date"));
_translations.Put((Object)("tikRep.noAvailable"),(Object)("This Ticket is not available to pay."));
_translations.Put((Object)("tikRep.reg"),(Object)("Registered Tickets"));
_translations.Put((Object)("tikRep.detail"),(Object)("Ticket Details"));
_translations.Put((Object)("tikRep.cantidadTk"),(Object)("Registered Tickets Quantity:"));
// ventaDetail. headers. The dollar signs are part of the returned text.
_translations.Put((Object)("ventaDetail.lot"),(Object)("Lottery"));
_translations.Put((Object)("ventaDetail.prize"),(Object)("$Prize"));
_translations.Put((Object)("ventaDetail.proced"),(Object)("$Procd."));
_translations.Put((Object)("ventaDetail.pool"),(Object)("$Pool"));
_translations.Put((Object)("ventaDetail.parlay"),(Object)("$Parlay"));
_translations.Put((Object)("ventaDetail.trip"),(Object)("$Triplet"));
_translations.Put((Object)("ventaDetail.pair"),(Object)("$Pairs"));
_translations.Put((Object)("ventaDetail.date"),(Object)("Date: "));
_translations.Put((Object)("ventaDetail.loteria"),(Object)("Lottery: "));
// Day names under utilities., with one key for each day from mon to sun.
_translations.Put((Object)("utilities.mon"),(Object)("Monday"));
_translations.Put((Object)("utilities.tue"),(Object)("Tuesday"));
_translations.Put((Object)("utilities.wed"),(Object)("Wednesday"));
_translations.Put((Object)("utilities.thu"),(Object)("Thursday"));
_translations.Put((Object)("utilities.fri"),(Object)("Friday"));
_translations.Put((Object)("utilities.sat"),(Object)("Saturday"));
_translations.Put((Object)("utilities.sun"),(Object)("Sunday"));
// transaccion. entries for the weekly statement texts.
_translations.Put((Object)("transaccion.lastWeek"),(Object)("Last Week"));
_translations.Put((Object)("transaccion.nextWeek"),(Object)("Next Week"));
_translations.Put((Object)("transaccion.totalWeek"),(Object)("Total On Week"));
_translations.Put((Object)("transaccion.initialBalance"),(Object)("Initial Balance"));
_translations.Put((Object)("transaccion.payment"),(Object)("Payment"));
_translations.Put((Object)("transaccion.prizeDraw"),(Object)("Prize Draw"));
_translations.Put((Object)("transaccion.spending"),(Object)("Spending"));
_translations.Put((Object)("transaccion.charge"),(Object)("Charge"));
_translations.Put((Object)("transaccion.special"),(Object)("Specials"));
_translations.Put((Object)("transaccion.fallen"),(Object)("Fallen"));
_translations.Put((Object)("transaccion.finalBalance"),(Object)("Final Balance"));
_translations.Put((Object)("transaccion.dropBonOpen"),(Object)("Dropped Bonus Opening"));
_translations.Put((Object)("transaccion.dropBonPen"),(Object)("Dropped Bonus Pending"));
_translations.Put((Object)("transaccion.detail"),(Object)("SEE DETAILS"));
_translations.Put((Object)("transaccion.date"),(Object)("Date"));
_translations.Put((Object)("transaccion.descrip"),(Object)("Description"));
_translations.Put((Object)("transaccion.debit"),(Object)("Debit"));
_translations.Put((Object)("transaccion.amount"),(Object)("Amount"));
_translations.Put((Object)("transaccion.type"),(Object)("Type"));
_translations.Put((Object)("transaccion.initBal"),(Object)("Initial Balance"));
_translations.Put((Object)("transaccion.finBal"),(Object)("Final Balance"));
_translations.Put((Object)("transaccion.weekNotOpen"),(Object)("This week has not been opened yet."));
_translations.Put((Object)("transaccion.noWeek"),(Object)("There isn't a week open."));
// Some keys, such as transaccion.payment, transaccion.charge, transaccion.fallen and
// transaccion.special, are put a second time from here on. Put replaces the stored value with the
// same text, so lookups give the same result either way.
_translations.Put((Object)("transaccion.payment"),(Object)("Payment"));
_translations.Put((Object)("transaccion.charge"),(Object)("Charge"));
_translations.Put((Object)("transaccion.loan"),(Object)("Loan"));
_translations.Put((Object)("transaccion.draw"),(Object)("Prize Draw"));
_translations.Put((Object)("transaccion.fallen"),(Object)("Fallen"));
_translations.Put((Object)("transaccion.spend"),(Object)("Spending"));
_translations.Put((Object)("transaccion.loanCharge"),(Object)("Loan Charge"));
_translations.Put((Object)("transaccion.special"),(Object)("Specials"));
_translations.Put((Object)("transaccion.free"),(Object)("Free Play"));
_translations.Put((Object)("transaccion.weekly"),(Object)("Weekly"));
_translations.Put((Object)("transaccion.week"),(Object)("Week: "));
_translations.Put((Object)("transaccion.allTrans"),(Object)("All Transaction on Week: "));
// The empty return carries no meaning. The useful result of this method is the filled map.
return "";
}
/**
 * SubDelegator hook through which the runtime asks this instance to run a sub by name before it
 * falls back to the htSubs reflection table.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Stores the sender so it is available to whatever handles the call, even though no sub is run
// here.
BA.senderHolder.set(sender);
// Always reports that the sub was not found, which leaves every named call to be resolved through
// the htSubs method table.
return BA.SubDelegator.SubNotFound;
}
}
