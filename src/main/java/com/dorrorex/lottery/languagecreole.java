/*
 * Builds a table of Haitian Creole interface texts keyed by dotted names such as "general.Cancel"
 * and answers lookups against it. _initialize first calls innerInitialize, which attaches the
 * instance to the B4A runtime and runs the class globals step that creates the table. It then
 * fills the table with one Put per key. _translate afterwards returns a key's text, or the "{-}"
 * marker when the key is absent. The table belongs to each instance, while the reflected sub table
 * htSubs is static and shared by all instances.
 */
package com.dorrorex.lottery;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.Map;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Each instance owns its own _translations, so two instances hold separate but identical tables
 * once both have run _initialize. The SubDelegator side only records the sender and answers that
 * no sub was found.
 */
public class languagecreole extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static and shared across every instance: the first innerInitialize loads it by reflection
     * over this class, and every later instance passes the loaded table to its new BA instead of
     * reflecting again.
     */
    private static HashMap<String, Method> htSubs;
    /**
     * The BA context is built only while ba is null, so calling this again on the same instance
     * keeps the existing context. The class globals step still runs in both cases, which puts a
     * fresh Map into _translations each time.
     */
    private void innerInitialize(anywheresoftware.b4a.BA _ba) throws Exception {
        if (ba == null) {
            ba = new anywheresoftware.b4a.BA(_ba, this, htSubs, "com.dorrorex.lottery.languagecreole");
            // The first instance in the process reaches this with htSubs still null; that
            // instance's BA was built with null, so the loaded table is copied back into the
            // static field for later instances.
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode the globals sub is found and invoked by reflection; otherwise it is raised
        // by name through ba, with no sender object.
        if (BA.isShellModeRuntimeCheck(ba)) {
			this.getClass().getMethod("_class_globals", com.dorrorex.lottery.languagecreole.class).invoke(this, new Object[] {null});
        }
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 
    public Common __c = null;
    /**
     * Key to text table read by _translate. It is null until the class globals step replaces it,
     * and it is empty until _initialize calls Initialize and the Puts run.
     */
    public Map _translations = null;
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
 * Replaces _translations with a new Map wrapper that still needs Initialize, so any entries from
 * an earlier _initialize are dropped. innerInitialize ignores the returned empty string.
 */
public String  _class_globals() throws Exception{
_translations = new anywheresoftware.b4a.objects.collections.Map();
return "";
}
// Returns the text stored for the key, or "{-}" when the key is unknown.
public String  _translate(String _key) throws Exception{
// ContainsKey is tested first, so a missing key gives the fixed marker instead of passing a null
// Get result to ObjectToString. For example, "general.Cancel" passes the test and the call returns
// "Anile".
if (_translations.ContainsKey((Object)(_key))) { 
// ObjectToString turns the stored Object back into a String; every value put in _initialize is
// already a String literal or a concatenation of literals and CRLF.
return BA.ObjectToString(_translations.Get((Object)(_key)));
 }else {
// The marker is returned for any key that _initialize never put, including one that differs only
// by a letter's case, so "general.cancel" gives "{-}" while "general.Cancel" gives "Anile".
return "{-}";
 }
}
/**
 * Must run before any _translate call: _translations starts as null, so a lookup made before this
 * runs throws NullPointerException. Each call rebuilds the whole table from the Puts below.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
// Runs first so that the BA context exists and _translations holds the new Map before Initialize
// and the Puts touch it.
innerInitialize(_ba);
// Gives the wrapper made in the class globals step an empty backing map; ContainsKey, Get and Put
// are used on it only after this call.
_translations.Initialize();
// Put replaces the value of a key that is already present, so when a key is put twice the later
// line wins. Keys match exactly and case matters, so "general.Information"
// and "general.information" would be separate entries.
_translations.Put((Object)("general.Information"),(Object)("Enfòmasyon"));
_translations.Put((Object)("general.NoResults"),(Object)("Rezilta yo pa disponib."));
_translations.Put((Object)("general.Select"),(Object)("SELEKSYONE"));
_translations.Put((Object)("general.Cancel"),(Object)("Anile"));
_translations.Put((Object)("general.Refresh"),(Object)("Ajou Done"));
_translations.Put((Object)("general.Reconnect"),(Object)("Rekonekte"));
_translations.Put((Object)("general.CopyToken"),(Object)("Kopye Token"));
// The body of the connection error and its title (next key) are stored separately, so a dialog can
// take each part with its own _translate call.
_translations.Put((Object)("general.JobDoneBad"),(Object)("Tcheke koneksyon entènèt ou an epi eseye ankò"));
_translations.Put((Object)("general.JobDoneBadTitle"),(Object)("Pa gen koneksyon ak sèvè a"));
// CRLF joins the parts into one value of four lines, a heading and three numbered steps. A view
// that honours line breaks shows them stacked, and _translate returns the breaks as they are.
_translations.Put((Object)("general.printerDisconect"),(Object)("Swiv etap sa yo:"+anywheresoftware.b4a.keywords.Common.CRLF+"1= Fèmen enprimant lan"+anywheresoftware.b4a.keywords.Common.CRLF+"2= Ouvè enprimant lan"+anywheresoftware.b4a.keywords.Common.CRLF+"3= Peze REKONEKTE"));
_translations.Put((Object)("general.noPrinter"),(Object)("Pa ka konekte nan enprimant lan"));
_translations.Put((Object)("general.noData"),(Object)("Pa gen okenn done anba paramèt sa a"));
_translations.Put((Object)("general.domainServer"),(Object)("Chwazi domèn sèvè a"));
_translations.Put((Object)("general.print"),(Object)("ENPRIME REZILTA A"));
// This value and the others through general.benefit end in a colon with no trailing space, so a
// caller appending a number gets it right after the colon. general.bet further down ends in colon
// plus space instead.
_translations.Put((Object)("general.sold"),(Object)("Vann:"));
_translations.Put((Object)("general.processed"),(Object)("Trete:"));
_translations.Put((Object)("general.commission"),(Object)("Komisyon:"));
_translations.Put((Object)("general.hand"),(Object)("Nan Men:"));
_translations.Put((Object)("general.prize"),(Object)("Prim:"));
_translations.Put((Object)("general.free"),(Object)("Gratis:"));
_translations.Put((Object)("general.sale"),(Object)("Vant:"));
_translations.Put((Object)("general.benefit"),(Object)("Benefis:"));
_translations.Put((Object)("general.dateFrom"),(Object)("Dat Depi:"));
_translations.Put((Object)("general.dateTo"),(Object)("Jiska:"));
_translations.Put((Object)("general.selectLot"),(Object)("Seleksyone lotri a"));
_translations.Put((Object)("general.selectTik"),(Object)("Seleksyone Tikè a"));
_translations.Put((Object)("general.noLottery"),(Object)("Pa gen okenn lotri anba paramèt sa a"));
_translations.Put((Object)("general.date"),(Object)("DAT"));
_translations.Put((Object)("general.lot"),(Object)("LOTRI"));
_translations.Put((Object)("general.numb"),(Object)("NIMERO YO"));
_translations.Put((Object)("general.detail"),(Object)("GADE DETAY"));
_translations.Put((Object)("general.pay"),(Object)("PEYE TIKÈ"));
_translations.Put((Object)("general.all"),(Object)("-- TOUT --"));
_translations.Put((Object)("general.serchSeerver"),(Object)("Ap Chèche Sèvè yo..."));
_translations.Put((Object)("general.printConect"),(Object)("Printer Konekte."));
_translations.Put((Object)("general.bet"),(Object)("Paryaj: "));
_translations.Put((Object)("general.printing"),(Object)("Enpresyon..."));
_translations.Put((Object)("general.lotDraw"),(Object)("Tiraj Lotri"));
// Login texts. The placeholders for user and password end in "...", and login.Token ends in a
// colon, which suits text placed right after it.
_translations.Put((Object)("login.User"),(Object)("Itilizatè..."));
_translations.Put((Object)("login.Pass"),(Object)("Modpas..."));
_translations.Put((Object)("login.Token"),(Object)("Token:"));
_translations.Put((Object)("login.UserAndPass"),(Object)("Mete Itilizatè avek Modpas la"));
_translations.Put((Object)("login.TokenCopied"),(Object)("Token aplikasyon an kopye nan clipboard la."));
// The sentence here is close to configuracion.deviceNotReg but is a separate entry, so editing one
// leaves the other as it is.
_translations.Put((Object)("login.getServers"),(Object)("Aparèy sa pa anrejistre. Kontakte administratè ou."));
_translations.Put((Object)("login.searchServer"),(Object)("Nan rèchèch sèvè..."));
_translations.Put((Object)("resultado.DateSelect"),(Object)("Seleksyone dat la"));
// Ends in a colon and a space, so a date string appended by the caller reads "Rezilta nan dat: "
// followed by that date.
_translations.Put((Object)("resultado.headerDateResult"),(Object)("Rezilta nan dat: "));
_translations.Put((Object)("resultado.headerLott"),(Object)("LOT"));
_translations.Put((Object)("resultado.headerSold"),(Object)("LAVANT"));
_translations.Put((Object)("resultado.headerProccesed"),(Object)("TRETE."));
_translations.Put((Object)("resultado.headerComision"),(Object)("KOMS."));
_translations.Put((Object)("resultado.headerBenefit"),(Object)("BENEFIS"));
_translations.Put((Object)("resultado.headerPrize"),(Object)("PRIM"));
_translations.Put((Object)("configuracion.server"),(Object)("Sèvè yo:"));
_translations.Put((Object)("configuracion.bluetoothPrinter"),(Object)("Enprimant Bluetooth:"));
_translations.Put((Object)("configuracion.betOrder"),(Object)("Lòd Paryaj:"));
_translations.Put((Object)("configuracion.saveConfig"),(Object)("Sove Konfigirasyon"));
_translations.Put((Object)("configuracion.betType"),(Object)("Tip Paryaj yo"));
_translations.Put((Object)("configuracion.betNumber"),(Object)("Nimero Paryaj"));
_translations.Put((Object)("configuracion.settingUpdate"),(Object)("Konfigirasyon yo Ajou."));
_translations.Put((Object)("configuracion.bluetoothOn"),(Object)("Ouvè Bluetooth la"));
_translations.Put((Object)("configuracion.printerNoFound"),(Object)("Pa gen enprimant ki jwenn. Konekte enprimant lan ak bluetooth aparèy la."));
_translations.Put((Object)("configuracion.deviceNotReg"),(Object)("Aparèy sa a pa anrejistre. Kontakte administratè ou."));
_translations.Put((Object)("configuracion.actualServ"),(Object)("Sèvè Aktyèl: "));
_translations.Put((Object)("configuracion.servUpdt"),(Object)("Sèvè Mizajou"));
_translations.Put((Object)("configuracion.setting"),(Object)("Konfigirasyon Sistèm"));
// Report headers for the result state screen; the leading "$" is part of the stored text and
// _translate returns it unchanged, so callers must not add their own.
_translations.Put((Object)("estadoResultado.headerDate"),(Object)("DAT"));
_translations.Put((Object)("estadoResultado.headerSale"),(Object)("$Vant"));
_translations.Put((Object)("estadoResultado.headerProced"),(Object)("$Trete."));
_translations.Put((Object)("estadoResultado.headerBenefit"),(Object)("$Benefis"));
_translations.Put((Object)("estadoResultado.headerHand"),(Object)("$Nan Men"));
_translations.Put((Object)("estadoResultado.headerPrize"),(Object)("$Prim"));
_translations.Put((Object)("estadoResultado.headerFree"),(Object)("$Gratis"));
_translations.Put((Object)("estadoResultado.headerComms"),(Object)("$Koms."));
_translations.Put((Object)("modalLot.search"),(Object)("Chèche Lotri yo"));
_translations.Put((Object)("modalLot.lotName"),(Object)("Non Lotri a"));
_translations.Put((Object)("modalLot.selectLot"),(Object)("SELEKSYONE LOTRI"));
// payTicket.sale and payTicket.prize store the same text as general.sale and general.prize under
// their own keys; each entry changes independently of the others.
_translations.Put((Object)("payTicket.sale"),(Object)("Vant:"));
_translations.Put((Object)("payTicket.prize"),(Object)("Prim:"));
_translations.Put((Object)("payTicket.toPay"),(Object)("Pou Peye:"));
_translations.Put((Object)("payTicket.paymentType"),(Object)("Tip Peman"));
_translations.Put((Object)("payTicket.totalAmount"),(Object)("Montan Total"));
_translations.Put((Object)("payTicket.tikSerial"),(Object)("Serial Tikè"));
_translations.Put((Object)("payTicket.date"),(Object)("DAT"));
_translations.Put((Object)("payTicket.lottery"),(Object)("LOTRI"));
_translations.Put((Object)("payTicket.number"),(Object)("NIMERO"));
_translations.Put((Object)("payTicket.headerPrize"),(Object)("$PRIM"));
_translations.Put((Object)("payTicket.amount"),(Object)("MONTAN"));
_translations.Put((Object)("payTicket.payed"),(Object)("PEYE DEJA"));
_translations.Put((Object)("payTicket.byLot"),(Object)("Pa Lotri"));
_translations.Put((Object)("payTicket.byDate"),(Object)("Pa Dat"));
_translations.Put((Object)("payTicket.pay"),(Object)("Peye Tikè"));
_translations.Put((Object)("payTicket.serial"),(Object)("Mete serial tikè a"));
_translations.Put((Object)("payTicket.paying"),(Object)("Aplikasyon peman..."));
_translations.Put((Object)("payTicket.ticketNoDispo"),(Object)("Tikè no disponible"));
_translations.Put((Object)("payTicket.ticketPaid"),(Object)("Tikè sa peye deja."));
_translations.Put((Object)("payTicket.paymentRegistred"),(Object)("Peman Anrejistre!"));
// Point of sale texts. Many values here end in ": " with a trailing space so that a number or name
// joined after them keeps its separator, e.g. "Total: " plus "25" reads "Total: 25".
_translations.Put((Object)("pointOfSale.lott"),(Object)("Lot: "));
_translations.Put((Object)("pointOfSale.from"),(Object)("Sot: "));
_translations.Put((Object)("pointOfSale.to"),(Object)("Al:"));
_translations.Put((Object)("pointOfSale.total"),(Object)("Total: "));
_translations.Put((Object)("pointOfSale.totalToPay"),(Object)("Total pou peye: "));
_translations.Put((Object)("pointOfSale.free"),(Object)("Gratis: "));
_translations.Put((Object)("pointOfSale.net"),(Object)("Nèt: "));
_translations.Put((Object)("pointOfSale.bet"),(Object)("Nim "));
_translations.Put((Object)("pointOfSale.amount"),(Object)("Montan: "));
_translations.Put((Object)("pointOfSale.available"),(Object)("Disponib: "));
_translations.Put((Object)("pointOfSale.fix"),(Object)("Fiks"));
_translations.Put((Object)("pointOfSale.headGeneratePlay"),(Object)("Jenere jwèt seri"));
_translations.Put((Object)("pointOfSale.playType"),(Object)("Tip Jwèt: "));
_translations.Put((Object)("pointOfSale.spread"),(Object)("Pataje: "));
_translations.Put((Object)("pointOfSale.numberPlay"),(Object)("Nimero pou Jwe: "));
_translations.Put((Object)("pointOfSale.pool"),(Object)("Bòlèt"));
_translations.Put((Object)("pointOfSale.parlay"),(Object)("Maryaj"));
_translations.Put((Object)("pointOfSale.triplet"),(Object)("Kole"));
_translations.Put((Object)("pointOfSale.new"),(Object)("Nouvo Jwèt"));
_translations.Put((Object)("pointOfSale.generateSerie"),(Object)("Jenere Seri"));
_translations.Put((Object)("pointOfSale.share"),(Object)("Pataje Tikè"));
_translations.Put((Object)("pointOfSale.back"),(Object)("Retounen"));
_translations.Put((Object)("pointOfSale.registredTicket"),(Object)("Tikè ki Anrejistre yo: "));
_translations.Put((Object)("pointOfSale.serialTicket"),(Object)("Seri Tikè: "));
_translations.Put((Object)("pointOfSale.comboTicket"),(Object)("Konbo Tikè: "));
_translations.Put((Object)("pointOfSale.copy"),(Object)("Kopye"));
_translations.Put((Object)("pointOfSale.send"),(Object)("Voye Tikè"));
_translations.Put((Object)("pointOfSale.rotate"),(Object)("Vire"));
_translations.Put((Object)("pointOfSale.reprint"),(Object)("Reenprime"));
_translations.Put((Object)("pointOfSale.copyLoto"),(Object)("Kopye Loto"));
_translations.Put((Object)("pointOfSale.cancel"),(Object)("Anile"));
_translations.Put((Object)("pointOfSale.headServer"),(Object)("IDSERVER"));
_translations.Put((Object)("pointOfSale.headLot"),(Object)("Lotri"));
_translations.Put((Object)("pointOfSale.number"),(Object)("Nimero"));
_translations.Put((Object)("pointOfSale.cant"),(Object)("KANT"));
_translations.Put((Object)("pointOfSale.pick2Auto"),(Object)("Pick2 Otom"));
_translations.Put((Object)("pointOfSale.pick3Auto"),(Object)("Pick3 Otom"));
_translations.Put((Object)("pointOfSale.pick4Auto"),(Object)("Pick4 Otom"));
_translations.Put((Object)("pointOfSale.pick3Front"),(Object)("Pick3 Dwat"));
_translations.Put((Object)("pointOfSale.pick3Middle"),(Object)("Pick3 Mitan"));
_translations.Put((Object)("pointOfSale.pick3Back"),(Object)("Pick3 Goch"));
_translations.Put((Object)("pointOfSale.pick3Serie"),(Object)("Seri Pick3 Trip"));
_translations.Put((Object)("pointOfSale.DoubleSerie"),(Object)("Jenere Seri Doub"));
_translations.Put((Object)("pointOfSale.genSeries"),(Object)("Jenere Seri"));
_translations.Put((Object)("pointOfSale.none"),(Object)("-- OKENN --"));
_translations.Put((Object)("pointOfSale.time"),(Object)("Lè: "));
_translations.Put((Object)("pointOfSale.searchTik"),(Object)("Chèche TK"));
_translations.Put((Object)("pointOfSale.selLotteries"),(Object)("Seleksyone Lotri"));
_translations.Put((Object)("pointOfSale.amountPlay"),(Object)("Antre montan pou Jwe a"));
// The cancel question, its dialog title, and the yes and no answers (next three keys) are four
// separate entries, so each part of the confirmation dialog is looked up on its own.
_translations.Put((Object)("pointOfSale.cancelTik"),(Object)("Èske ou sèten ou vle anile tikè sa a?"));
_translations.Put((Object)("pointOfSale.confirm"),(Object)("konfimasyon"));
_translations.Put((Object)("pointOfSale.yes"),(Object)("Wi, Anile"));
_translations.Put((Object)("pointOfSale.no"),(Object)("Non, Tounen"));
_translations.Put((Object)("pointOfSale.code"),(Object)("Antre kòd la"));
_translations.Put((Object)("pointOfSale.pickPair"),(Object)("Jwèt Pick Pè:"));
_translations.Put((Object)("pointOfSale.codeNumber"),(Object)("Mete nimewo kòd la"));
_translations.Put((Object)("pointOfSale.posNoSale"),(Object)("POS sa a pa ka fè lavant"));
_translations.Put((Object)("pointOfSale.wrong"),(Object)("Move  Jwèt"));
_translations.Put((Object)("pointOfSale.starterDate"),(Object)("Dat kòmansman an pa dwe pi gran pase dat fen."));
_translations.Put((Object)("pointOfSale.playOfTik"),(Object)("Mete jwèt tikè yo"));
// CRLF splits this into two lines; the second line is the same text stored under
// pointOfSale.registring, but the two are separate entries.
_translations.Put((Object)("pointOfSale.lotClosedReg"),(Object)("Lotri fèmen!"+anywheresoftware.b4a.keywords.Common.CRLF+"Tikè a ap anrejistre..."));
_translations.Put((Object)("pointOfSale.registring"),(Object)("Tikè a ap anrejistre..."));
_translations.Put((Object)("pointOfSale.enterSerial"),(Object)("Mete seri a"));
_translations.Put((Object)("pointOfSale.notAllowReprint"),(Object)("POS sa a pa pèmèt reenpresyon tikè."));
_translations.Put((Object)("pointOfSale.phone"),(Object)("Mete nimewo telefòn lan"));
_translations.Put((Object)("pointOfSale.reprinting"),(Object)("Re-enpresyon Tikè..."));
_translations.Put((Object)("pointOfSale.sd"),(Object)("Voye"));
// The digit count appears only in the message text; nothing in this class checks a phone number's
// length.
_translations.Put((Object)("pointOfSale.digitNumber"),(Object)("Nimewo telefòn lan dwe gen 10 chif."));
_translations.Put((Object)("pointOfSale.canceling"),(Object)("Tikè a ap Anile..."));
// The limit of 30 lotteries is only part of the message; this class enforces no such limit.
_translations.Put((Object)("pointOfSale.lotBet"),(Object)("Ou ka sèlman parye sou 30 lotri an menm tan an."));
_translations.Put((Object)("pointOfSale.copying"),(Object)("Kopye Tikè..."));
_translations.Put((Object)("pointOfSale.typePick"),(Object)("Seleksyone tip Pick Otom."));
_translations.Put((Object)("pointOfSale.straight"),(Object)("Straight"));
_translations.Put((Object)("pointOfSale.stBox"),(Object)("Straight & Box"));
// Like pointOfSale.genDigPick3, this message names two digits in its text only; no rule in this
// class tests the input.
_translations.Put((Object)("pointOfSale.digPick3"),(Object)("Mete 2 chif pou jenere Pick3"));
_translations.Put((Object)("pointOfSale.pickPlay"),(Object)("Jwèt Pick"));
_translations.Put((Object)("pointOfSale.gen"),(Object)("Jenere"));
_translations.Put((Object)("pointOfSale.genDigPick3"),(Object)("Ou dwe antre 2 chif pou jenere Seri Pick3"));
_translations.Put((Object)("pointOfSale.numbPlay"),(Object)("Mete nimero pou jwe yo."));
_translations.Put((Object)("pointOfSale.selecTypePlay"),(Object)("Seleksyone Bòlèt ou Maryaj ou Kole"));
_translations.Put((Object)("pointOfSale.sendTo"),(Object)("Voye Tikè pou: "));
_translations.Put((Object)("pointOfSale.abrev"),(Object)("abrevyasyon"));
// This value and the next two begin with ": ", so they read as a suffix joined after a lottery
// name; _translate returns them with that leading separator intact.
_translations.Put((Object)("pointOfSale.notConfig"),(Object)(": Lotri a pa konfigire"));
_translations.Put((Object)("pointOfSale.lotteryClosed"),(Object)(": Lotri Fèmen"));
_translations.Put((Object)("pointOfSale.noTypePlay"),(Object)(": Lotri sa pa pèmèt tip de jwèt sa"));
_translations.Put((Object)("pointOfSale.playRemov"),(Object)("Jwèt yo Retire"));
_translations.Put((Object)("pointOfSale.playDeleted"),(Object)("Jwèt sa Elimine!"));
_translations.Put((Object)("pointOfSale.noTik"),(Object)("Tikè a pa Anrejistre!"));
_translations.Put((Object)("pointOfSale.tike"),(Object)("Tikè a Anrejistre!"));
_translations.Put((Object)("pointOfSale.settings"),(Object)("Ale nan konfigirasyon epi seleksyone enprimant lan"));
_translations.Put((Object)("pointOfSale.printNoSelect"),(Object)("Enprimant lan pa Seleksyone"));
_translations.Put((Object)("pointOfSale.posUnactive"),(Object)("Administratè a te desaktive POS sa."));
_translations.Put((Object)("pointOfSale.noRegPlay"),(Object)("Pagen jwèt ki anrejistre."));
// Ends in "Disponib: " so that an available amount appended by the caller completes the sentence.
_translations.Put((Object)("pointOfSale.tikExceed"),(Object)("Tikè sa a depase total pou vann chak jou. Disponib: "));
_translations.Put((Object)("pointOfSale.holiday"),(Object)("Jou sa a te anrejistre kòm yon jou ferye: "));
_translations.Put((Object)("pointOfSale.dayClosed"),(Object)("Jou sa a te fèmen: "));
_translations.Put((Object)("pointOfSale.lotTikClosed"),(Object)("Tikè sa a gen lotri fèmen."));
_translations.Put((Object)("pointOfSale.tikNoAvailab"),(Object)("Tikè sa pa Disponib."));
// Begins with a comma and ends with ": ", so it is meant to sit between two other values inside
// one built line.
_translations.Put((Object)("pointOfSale.numPlay"),(Object)(", #Jwèt: "));
_translations.Put((Object)("pointOfSale.multipLot"),(Object)("Tikè sa a gen plizyè lotri, Chwazi youn ou vle kopye sou nouvo tikè a."));
_translations.Put((Object)("pointOfSale.tikCanceled"),(Object)("Tikè Anile"));
_translations.Put((Object)("pointOfSale.tikNoCanceled"),(Object)("Pa Anile"));
_translations.Put((Object)("pointOfSale.exceedTikCanceld"),(Object)("Ou depase kantite tikè ou dwe anile."));
_translations.Put((Object)("pointOfSale.expiredTimeCancel"),(Object)("Tan Anile a ekspire."));
_translations.Put((Object)("pointOfSale.lotForTikClosed"),(Object)("Gen lotri pou tikè sa a ki fèmen."));
_translations.Put((Object)("pointOfSale.pastDay"),(Object)("Tikè sa a fè pati jou ki pase yo"));
_translations.Put((Object)("pointOfSale.message"),(Object)("Mesaj voye."));
_translations.Put((Object)("pointOfSale.tikNoCredit"),(Object)("POS sa a pa gen kredi ki disponib pou voye mesaj."));
_translations.Put((Object)("pointOfSale.tikNoSent"),(Object)("Li pa te posib pou voye tikè sa a."));
_translations.Put((Object)("pointOfSale.nonGenerate"),(Object)("Jwèt yo pa Jenere."));
// Labels for the side menu entries; each key is its own entry even where the text matches another
// key, e.g. slideMenu.lotDraw and general.lotDraw differ only by the word "Rezilta".
_translations.Put((Object)("slideMenu.user"),(Object)("Itilizatè"));
_translations.Put((Object)("slideMenu.lang"),(Object)("Chanje Lang"));
_translations.Put((Object)("slideMenu.pos"),(Object)("Pwen de vant"));
_translations.Put((Object)("slideMenu.resultDate"),(Object)("Rezilta pa Dat"));
_translations.Put((Object)("slideMenu.tikSold"),(Object)("Rapò Lavant Tikè"));
_translations.Put((Object)("slideMenu.payWinner"),(Object)("Peye Tikè Ganyan"));
_translations.Put((Object)("slideMenu.lotDraw"),(Object)("Rezilta Tiraj Lotri"));
_translations.Put((Object)("slideMenu.outcome"),(Object)("Eta Rezilta"));
_translations.Put((Object)("slideMenu.salesLot"),(Object)("Vant pa Lotri"));
_translations.Put((Object)("slideMenu.transacWeek"),(Object)("Tranzaksyon pa Semèn"));
_translations.Put((Object)("slideMenu.configPrint"),(Object)("Konfigirasyon - Enprimant"));
_translations.Put((Object)("slideMenu.logout"),(Object)("Dekonekte"));
// Ticket report texts, covering the ticket table columns, the detail table columns, the status
// filter values and the detail screen titles. tikRep.tableDatoCancel and tikRep.canceled both
// store "Anile" as separate entries.
_translations.Put((Object)("tikRep.tikPlay"),(Object)("Jwèt Tikè: "));
_translations.Put((Object)("tikRep.tableDatoTik"),(Object)("#TIKÈ"));
_translations.Put((Object)("tikRep.tableDatoDate"),(Object)("DAT"));
_translations.Put((Object)("tikRep.tableDatoTotal"),(Object)("TOTAL"));
_translations.Put((Object)("tikRep.tableDatoNet"),(Object)("TL. NÈt"));
_translations.Put((Object)("tikRep.tableDatoFree"),(Object)("GRATIS"));
_translations.Put((Object)("tikRep.tableDatoPrize"),(Object)("PRIM"));
_translations.Put((Object)("tikRep.tableDatoPayment"),(Object)("PEMAN"));
_translations.Put((Object)("tikRep.tableDatoCancel"),(Object)("Anile"));
_translations.Put((Object)("tikRep.tableDetailDate"),(Object)("dat"));
_translations.Put((Object)("tikRep.tableDetailLot"),(Object)("Lotri"));
_translations.Put((Object)("tikRep.tableDetailAmount"),(Object)("Montan"));
_translations.Put((Object)("tikRep.tableDetailNumb"),(Object)("Nimero"));
_translations.Put((Object)("tikRep.tableDetailPrize"),(Object)("$Prim"));
_translations.Put((Object)("tikRep.tableDetailPayment"),(Object)("Peman"));
_translations.Put((Object)("tikRep.all"),(Object)("Tout"));
_translations.Put((Object)("tikRep.pagado"),(Object)("Peye"));
_translations.Put((Object)("tikRep.noPagado"),(Object)("Pa Peye"));
_translations.Put((Object)("tikRep.activ"),(Object)("Aktif"));
_translations.Put((Object)("tikRep.winner"),(Object)("Ganyan yo"));
_translations.Put((Object)("tikRep.canceled"),(Object)("Anile"));
_translations.Put((Object)("tikRep.validFrom"),(Object)("Valid Depi"));
_translations.Put((Object)("tikRep.validTo"),(Object)("Valid Pou"));
_translations.Put((Object)("tikRep.made"),(Object)("Moun ki Fel"));
_translations.Put((Object)("tikRep.cancelDate"),(Object)("Dat Anilasyon"));
_translations.Put((Object)("tikRep.noAvailable"),(Object)("Tikè sa a pa disponib pou peye."));
_translations.Put((Object)("tikRep.reg"),(Object)("Tikè Anrejistre yo"));
_translations.Put((Object)("tikRep.detail"),(Object)("Detay Tikè"));
_translations.Put((Object)("tikRep.cantidadTk"),(Object)("Kantite Tikè Anrejistre:"));
// Sales detail headers; the entries that start with "$" keep it in the returned text.
_translations.Put((Object)("ventaDetail.lot"),(Object)("Lotri"));
_translations.Put((Object)("ventaDetail.prize"),(Object)("$Prim"));
_translations.Put((Object)("ventaDetail.proced"),(Object)("$Trete."));
_translations.Put((Object)("ventaDetail.pool"),(Object)("$Bòlèt"));
_translations.Put((Object)("ventaDetail.parlay"),(Object)("$Maryaj"));
_translations.Put((Object)("ventaDetail.trip"),(Object)("$Kole"));
_translations.Put((Object)("ventaDetail.pair"),(Object)("$Pè"));
_translations.Put((Object)("ventaDetail.date"),(Object)("Dat: "));
_translations.Put((Object)("ventaDetail.loteria"),(Object)("Lotri: "));
// Weekday names under the keys mon through sun; "utilities.mon" returns "Lendi", and a key that
// uses a full English day name returns "{-}" instead.
_translations.Put((Object)("utilities.mon"),(Object)("Lendi"));
_translations.Put((Object)("utilities.tue"),(Object)("Madi"));
_translations.Put((Object)("utilities.wed"),(Object)("Mèkredi"));
_translations.Put((Object)("utilities.thu"),(Object)("Jedi"));
_translations.Put((Object)("utilities.fri"),(Object)("Vandredi"));
_translations.Put((Object)("utilities.sat"),(Object)("Samdi"));
_translations.Put((Object)("utilities.sun"),(Object)("Dimanch"));
// Weekly transaction texts. Some keys in this block are put twice; because the repeated Put uses
// the same text, the entry keeps its value and no new key is added.
_translations.Put((Object)("transaccion.lastWeek"),(Object)("Semèn pase"));
_translations.Put((Object)("transaccion.nextWeek"),(Object)("Semèn Swiv."));
_translations.Put((Object)("transaccion.totalWeek"),(Object)("Total nan Semèn"));
// transaccion.initBal further down stores the same text under another key; both lookups return
// "Balans Inisyal".
_translations.Put((Object)("transaccion.initialBalance"),(Object)("Balans Inisyal"));
_translations.Put((Object)("transaccion.payment"),(Object)("Peman"));
_translations.Put((Object)("transaccion.prizeDraw"),(Object)("Tiraj"));
_translations.Put((Object)("transaccion.spending"),(Object)("Depans"));
_translations.Put((Object)("transaccion.charge"),(Object)("Touche"));
_translations.Put((Object)("transaccion.special"),(Object)("Spesyal"));
_translations.Put((Object)("transaccion.fallen"),(Object)("Ki Tonbe"));
_translations.Put((Object)("transaccion.finalBalance"),(Object)("Balance Final"));
_translations.Put((Object)("transaccion.dropBonOpen"),(Object)("Ouvèti Diminisyon Bonis"));
_translations.Put((Object)("transaccion.dropBonPen"),(Object)("Diminisyon Bonis Annatant"));
_translations.Put((Object)("transaccion.detail"),(Object)("GADE DETAY"));
_translations.Put((Object)("transaccion.date"),(Object)("Dat"));
_translations.Put((Object)("transaccion.descrip"),(Object)("Deskripsyon"));
_translations.Put((Object)("transaccion.debit"),(Object)("Debi"));
_translations.Put((Object)("transaccion.amount"),(Object)("Montan"));
_translations.Put((Object)("transaccion.type"),(Object)("Tip"));
_translations.Put((Object)("transaccion.initBal"),(Object)("Balans Inisyal"));
_translations.Put((Object)("transaccion.finBal"),(Object)("Balans Final"));
_translations.Put((Object)("transaccion.weekNotOpen"),(Object)("Semèn sa a poko louvri."));
// Second Put for transaccion.payment with the same "Peman" it already holds, so the table does not
// change.
_translations.Put((Object)("transaccion.payment"),(Object)("Peman"));
// Second Put for transaccion.charge, again "Touche", so the stored value stays the same.
_translations.Put((Object)("transaccion.charge"),(Object)("Touche"));
_translations.Put((Object)("transaccion.loan"),(Object)("Prè"));
_translations.Put((Object)("transaccion.draw"),(Object)("Tiraj"));
// Second Put for transaccion.fallen with the same text, leaving the entry as it was.
_translations.Put((Object)("transaccion.fallen"),(Object)("Ki Tonbe"));
_translations.Put((Object)("transaccion.spend"),(Object)("Depans"));
_translations.Put((Object)("transaccion.loanCharge"),(Object)("Touche Prè"));
// Second Put for transaccion.special with the same "Spesyal" it already holds.
_translations.Put((Object)("transaccion.special"),(Object)("Spesyal"));
_translations.Put((Object)("transaccion.free"),(Object)("Jwèt Gratis"));
_translations.Put((Object)("transaccion.weekly"),(Object)("Pa Semèn"));
_translations.Put((Object)("transaccion.week"),(Object)("Semèn: "));
_translations.Put((Object)("transaccion.allTrans"),(Object)("Tranzaksyon nan Semèn yo: "));
// The filled table is the real result; the empty string returned here carries no data.
return "";
}
/**
 * Answers every method name with SubNotFound, so no sub is ever run through this delegator entry.
 */
@Override
public Object callSub(String method, Object sender, Object[] args) throws Exception {
// The sender is stored in BA.senderHolder before the answer is returned, so the holder reflects
// the latest call even though nothing is dispatched.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
