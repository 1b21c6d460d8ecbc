/*
 * Holds the app's Spanish interface texts as a map from keys to text, and answers lookups against
 * that map. _initialize runs innerInitialize first, which binds the instance to a BA context and
 * runs class_globals to give _translations a fresh Map. It then initializes that map and stores
 * every key with its Spanish text. _translate only reads the map afterwards and returns the stored
 * text for an exact key, or the marker "{-}" when the key is absent. The map is the only state the
 * two subs share, so _initialize must finish before any lookup is made.
 */
package com.dorrorex.lottery;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Extends the B4A class base and implements BA.SubDelegator, so calls to subs by name can be
 * offered to this instance through callSub.
 */
public class languagespanish extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so one table from sub names to reflected methods is shared by every instance of this
     * class; the first instance to initialize fills it, and later instances reuse it.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
	/**
	 * Binds the instance to a BA context and then runs class_globals, which resets the fields.
	 * _initialize calls it before anything else so that _translations is a new Map before
	 * Initialize and the Put calls run on it.
	 */
	private void innerInitialize(BA _ba) throws Exception {
        // A BA is created only on the first call for this object. Calling _initialize again keeps
        // the existing context, but class_globals below still runs again and replaces the map.
        if (ba == null) {
            // For the first instance of the class, htSubs is still null here. Later instances pass
            // in the table loaded earlier.
            ba = new BA(_ba, this, htSubs, "com.dorrorex.lottery.languagespanish");
            // Only the first instance pays for the reflection scan. Once htSubs is set, later
            // instances skip the load and share the same table.
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                // Copies the table the BA just built into the static field, so later BA
                // constructors receive it instead of scanning again.
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode the class_globals method is looked up by reflection and invoked directly.
        // Otherwise BA raises the class_globals event. Either way _translations is replaced with a
        // new, uninitialized Map wrapper, so the Initialize at the start of _initialize has to
        // come after this step.
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", com.dorrorex.lottery.languagespanish.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 /**
  * Declared and left null. The code in this class reaches Common members statically, as with
  * Common.CRLF, rather than through this field.
  */
 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Maps each translation key, such as "general.Cancel", to its Spanish text. It is null until
 * class_globals runs, and it holds no entries until _initialize fills it.
 */
public anywheresoftware.b4a.objects.collections.Map _translations = null;
/**
 * References to the app's other modules, all starting as null. No method in this class reads any
 * of them.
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
 * Replaces _translations with a new Map wrapper whose storage does not exist yet. _initialize
 * calls Initialize on it right after, and the Put calls depend on that order. Returns an empty
 * string, as the other subs here do.
 */
public String _class_globals() throws Exception{
_translations = new anywheresoftware.b4a.objects.collections.Map();
return "";
}
// Returns the Spanish text for the key, or "{-}" when the key is unknown.
public String _translate(String _key) throws Exception{
// The lookup matches the whole key string exactly, with case counted. For example,
// "general.Cancel" gives "Cancelar" but "general.cancel" is not found. The group name before the
// dot is only part of the key; the map does not interpret it. Calling this before _initialize
// fails with a NullPointerException, because _translations is still null at that point.
if (_translations.ContainsKey((Object)(_key))) { 
// ObjectToString turns the stored Object back into a String. Every value put into this map is
// already a String, so the text comes back exactly as stored, including any leading or trailing
// spaces.
return BA.ObjectToString(_translations.Get((Object)(_key)));
 }
// Reached for any key the map lacks, such as a misspelled one. For example,
// _translate("general.Nothing") returns "{-}", so a missing entry yields this marker instead of an
// exception or a null.
return "{-}";
}
/**
 * Must run once before _translate is used. The order is fixed: innerInitialize resets
 * _translations, Initialize then creates its storage, and only then are the entries added. Calling
 * it again on the same object rebuilds the same content from an empty map.
 */
public String _initialize(BA _ba) throws Exception {
innerInitialize(_ba);
// Required after class_globals, because the new Map wrapper has no backing storage until it is
// initialized, and every Put below writes into that storage.
_translations.Initialize();
// Keys under "general." hold texts used across screens: information and cancel labels, connection
// and printer messages, and labels for the sales figures.
_translations.Put((Object)("general.Information"),(Object)("Información"));
_translations.Put((Object)("general.NoResults"),(Object)("Resultados no disponibles"));
_translations.Put((Object)("general.Select"),(Object)("SELECCIONE"));
_translations.Put((Object)("general.Cancel"),(Object)("Cancelar"));
_translations.Put((Object)("general.Refresh"),(Object)("Actualizar"));
_translations.Put((Object)("general.Reconnect"),(Object)("Reconectar"));
_translations.Put((Object)("general.CopyToken"),(Object)("Copiar Token"));
// This key and "general.JobDoneBadTitle" pair a message body with its title for a failed
// connection to the server.
_translations.Put((Object)("general.JobDoneBad"),(Object)("Comprueba tu conexión a Internet y vuelve a intentarlo"));
_translations.Put((Object)("general.JobDoneBadTitle"),(Object)("Sin conexión al servidor"));
// Joins four parts with Common.CRLF, so the stored text has four lines: the instruction heading
// followed by three numbered steps. Callers get the line breaks as part of the returned string.
_translations.Put((Object)("general.printerDisconect"),(Object)("Siga los siguientes pasos:"+anywheresoftware.b4a.keywords.Common.CRLF+"1= Apague la impresora"+anywheresoftware.b4a.keywords.Common.CRLF+"2= Encienda la impresora"+anywheresoftware.b4a.keywords.Common.CRLF+"3= Presione RECONECTAR"));
_translations.Put((Object)("general.noPrinter"),(Object)("No se puede conectar a la impresora"));
_translations.Put((Object)("general.noData"),(Object)("No hay datos bajo este parámetro"));
_translations.Put((Object)("general.domainServer"),(Object)("Seleccione el dominio del servidor"));
_translations.Put((Object)("general.print"),(Object)("IMPRIMIR RESULTADO"));
// These sales labels end in a colon with no trailing space, while "general.bet" further down ends
// in a space. Because the text is returned exactly as stored, any spacing before a value that
// follows comes from these strings.
_translations.Put((Object)("general.sold"),(Object)("Vendido:"));
_translations.Put((Object)("general.processed"),(Object)("Procesado:"));
_translations.Put((Object)("general.commission"),(Object)("Comisión:"));
_translations.Put((Object)("general.hand"),(Object)("En Mano:"));
_translations.Put((Object)("general.prize"),(Object)("Premio:"));
_translations.Put((Object)("general.free"),(Object)("Gratis:"));
_translations.Put((Object)("general.sale"),(Object)("Venta:"));
_translations.Put((Object)("general.benefit"),(Object)("Beneficio:"));
_translations.Put((Object)("general.dateFrom"),(Object)("Fch Desde:"));
_translations.Put((Object)("general.dateTo"),(Object)("Hasta:"));
_translations.Put((Object)("general.selectLot"),(Object)("Seleccione la lotería"));
_translations.Put((Object)("general.selectTik"),(Object)("Selecione el Ticket"));
_translations.Put((Object)("general.noLottery"),(Object)("No hay loterías bajo estos parámetros"));
_translations.Put((Object)("general.date"),(Object)("FECHA"));
_translations.Put((Object)("general.lot"),(Object)("LOTERÍA"));
_translations.Put((Object)("general.numb"),(Object)("NÚMEROS"));
_translations.Put((Object)("general.detail"),(Object)("VER DETALLE"));
_translations.Put((Object)("general.pay"),(Object)("PAGAR TICKET"));
// The surrounding dashes are part of the stored text, and "pointOfSale.none" below uses the same
// form.
_translations.Put((Object)("general.all"),(Object)("-- TODO --"));
_translations.Put((Object)("general.serchSeerver"),(Object)("Buscando Servidores..."));
_translations.Put((Object)("general.printConect"),(Object)("Printer Connectado."));
_translations.Put((Object)("general.bet"),(Object)("Apuesta: "));
_translations.Put((Object)("general.printing"),(Object)("Imprimiendo..."));
_translations.Put((Object)("general.lotDraw"),(Object)("Sorteo de Lotería"));
// Keys under "login." hold the login form's placeholders and the messages about the application
// token and device registration.
_translations.Put((Object)("login.User"),(Object)("Usuario..."));
_translations.Put((Object)("login.Pass"),(Object)("Contraseña..."));
_translations.Put((Object)("login.Token"),(Object)("Token:"));
_translations.Put((Object)("login.UserAndPass"),(Object)("Ingrese el usuario y contraseña"));
_translations.Put((Object)("login.TokenCopied"),(Object)("Token de la aplicación copiado al portapapeles"));
// This text and "configuracion.deviceNotReg" below carry similar messages in different wording.
// Each is a separate entry, so editing one leaves the other unchanged.
_translations.Put((Object)("login.getServers"),(Object)("Este dispositivo no está registrado. Comuníquese con su administrador."));
// Keys under "resultado." hold the date prompt and the column headers of the results table.
// Several headers are abbreviated, such as "PROCS." and "COMS.".
_translations.Put((Object)("resultado.DateSelect"),(Object)("Seleccione la fecha"));
_translations.Put((Object)("resultado.headerDateResult"),(Object)("Resultados Fecha: "));
_translations.Put((Object)("resultado.headerLott"),(Object)("LOT"));
_translations.Put((Object)("resultado.headerSold"),(Object)("VENDIDO"));
_translations.Put((Object)("resultado.headerProccesed"),(Object)("PROCS."));
_translations.Put((Object)("resultado.headerComision"),(Object)("COMS."));
_translations.Put((Object)("resultado.headerBenefit"),(Object)("BENEFICIO"));
_translations.Put((Object)("resultado.headerPrize"),(Object)("PREMIO"));
// Keys under "configuracion." hold labels and messages for server selection, the Bluetooth printer
// and saving bet settings.
_translations.Put((Object)("configuracion.server"),(Object)("Servidores:"));
_translations.Put((Object)("configuracion.bluetoothPrinter"),(Object)("Impresora Bluetooth:"));
_translations.Put((Object)("configuracion.betOrder"),(Object)("Orden Apuesta:"));
_translations.Put((Object)("configuracion.saveConfig"),(Object)("Guardar Configuración"));
_translations.Put((Object)("configuracion.betType"),(Object)("Tipos Apuestas"));
_translations.Put((Object)("configuracion.betNumber"),(Object)("Número Apuesta"));
_translations.Put((Object)("configuracion.settingUpdate"),(Object)("Configuraciones Actualizadas"));
_translations.Put((Object)("configuracion.bluetoothOn"),(Object)("Enciende el Bluetooth"));
_translations.Put((Object)("configuracion.printerNoFound"),(Object)("No se encontraron impresoras. Empareje la impresora con el bluetooth del dispositivo."));
_translations.Put((Object)("configuracion.deviceNotReg"),(Object)("Este dispositivo no está registrado. Póngase en contacto con su administrador."));
_translations.Put((Object)("configuracion.actualServ"),(Object)("Actual Servidor: "));
_translations.Put((Object)("configuracion.servUpdt"),(Object)("Servidor Actualizado"));
_translations.Put((Object)("configuracion.setting"),(Object)("Configuración Sistema"));
// In these headers the "$" is part of the stored text itself, so a caller shows it without adding
// it.
_translations.Put((Object)("estadoResultado.headerDate"),(Object)("FECHA"));
_translations.Put((Object)("estadoResultado.headerSale"),(Object)("$Venta"));
_translations.Put((Object)("estadoResultado.headerProced"),(Object)("$Procd."));
_translations.Put((Object)("estadoResultado.headerBenefit"),(Object)("$Benefs."));
_translations.Put((Object)("estadoResultado.headerHand"),(Object)("$En Mano"));
_translations.Put((Object)("estadoResultado.headerPrize"),(Object)("$Premio"));
_translations.Put((Object)("estadoResultado.headerFree"),(Object)("$Gratis"));
_translations.Put((Object)("estadoResultado.headerComms"),(Object)("$Coms."));
// Keys under "modalLot." hold the lottery search box texts.
_translations.Put((Object)("modalLot.search"),(Object)("Buscar Loterías"));
_translations.Put((Object)("modalLot.lotName"),(Object)("Nombre Lotería"));
_translations.Put((Object)("modalLot.selectLot"),(Object)("SELECCIONAR LOTERÍA"));
// "payTicket.sale" and "payTicket.prize" store the same texts as "general.sale" and
// "general.prize" under their own keys. Each key is looked up on its own, so changing one leaves
// the other untouched.
_translations.Put((Object)("payTicket.sale"),(Object)("Venta:"));
_translations.Put((Object)("payTicket.prize"),(Object)("Premio:"));
_translations.Put((Object)("payTicket.toPay"),(Object)("A Pagar:"));
_translations.Put((Object)("payTicket.paymentType"),(Object)("Tipo Pago"));
_translations.Put((Object)("payTicket.totalAmount"),(Object)("Monto Total"));
_translations.Put((Object)("payTicket.tikSerial"),(Object)("Serial Ticket"));
_translations.Put((Object)("payTicket.date"),(Object)("FECHA"));
_translations.Put((Object)("payTicket.lottery"),(Object)("LOTERÍA"));
_translations.Put((Object)("payTicket.number"),(Object)("NÚMERO"));
_translations.Put((Object)("payTicket.headerPrize"),(Object)("$PREMIO"));
_translations.Put((Object)("payTicket.amount"),(Object)("MONTO"));
_translations.Put((Object)("payTicket.payed"),(Object)("Pagado"));
_translations.Put((Object)("payTicket.byLot"),(Object)("Por Lotería"));
_translations.Put((Object)("payTicket.byDate"),(Object)("Por Fecha"));
_translations.Put((Object)("payTicket.pay"),(Object)("Pagar Ticket"));
// Keys under "payTicket." hold column headers, prompts and the status messages of the payment
// flow, such as "Aplicando pago...".
_translations.Put((Object)("payTicket.serial"),(Object)("Ingrese el serial ticket"));
_translations.Put((Object)("payTicket.paying"),(Object)("Aplicando pago..."));
_translations.Put((Object)("payTicket.ticketNoDispo"),(Object)("Ticket no disponible"));
_translations.Put((Object)("payTicket.ticketPaid"),(Object)("Este ticket ya ha sido pagado"));
_translations.Put((Object)("payTicket.paymentRegistred"),(Object)("Pago Registrado!"));
// Keys under "pointOfSale." form the largest group. Many values end in a space so that a value can
// be appended directly. For example, _translate("pointOfSale.total") + "150" gives "Total: 150".
_translations.Put((Object)("pointOfSale.lott"),(Object)("Lot: "));
_translations.Put((Object)("pointOfSale.from"),(Object)("Desde: "));
// Starts and ends with a space, so it fits between two values. For example, "Desde: " + "1" + "
// Al: " + "5" reads "Desde: 1 Al: 5".
_translations.Put((Object)("pointOfSale.to"),(Object)(" Al: "));
_translations.Put((Object)("pointOfSale.total"),(Object)("Total: "));
_translations.Put((Object)("pointOfSale.totalToPay"),(Object)("Total A Pagar: "));
_translations.Put((Object)("pointOfSale.free"),(Object)("Gratis: "));
_translations.Put((Object)("pointOfSale.net"),(Object)("Neto: "));
// Stores "Num " with a trailing space, not a full word, so the text stays short when a number
// follows.
_translations.Put((Object)("pointOfSale.bet"),(Object)("Num "));
_translations.Put((Object)("pointOfSale.amount"),(Object)("Monto: "));
_translations.Put((Object)("pointOfSale.available"),(Object)("Disponible: "));
_translations.Put((Object)("pointOfSale.fix"),(Object)("Fijo"));
_translations.Put((Object)("pointOfSale.headGeneratePlay"),(Object)("Generar Jugadas Series"));
_translations.Put((Object)("pointOfSale.playType"),(Object)("Tipo Juego: "));
_translations.Put((Object)("pointOfSale.spread"),(Object)("Propagar: "));
_translations.Put((Object)("pointOfSale.numberPlay"),(Object)("Números a Jugar: "));
// These three names, "Quiniela", "Pale" and "Tripleta", are also quoted inside
// "pointOfSale.selecTypePlay" further down. That prompt has its own copy of the text, so it does
// not change if these entries change.
_translations.Put((Object)("pointOfSale.pool"),(Object)("Quiniela"));
_translations.Put((Object)("pointOfSale.parlay"),(Object)("Pale"));
_translations.Put((Object)("pointOfSale.triplet"),(Object)("Tripleta"));
_translations.Put((Object)("pointOfSale.new"),(Object)("Nueva Jugada"));
_translations.Put((Object)("pointOfSale.generateSerie"),(Object)("Generar Serie"));
_translations.Put((Object)("pointOfSale.share"),(Object)("Compartir Ticket"));
_translations.Put((Object)("pointOfSale.back"),(Object)("Regresar"));
_translations.Put((Object)("pointOfSale.registredTicket"),(Object)("Tickets Registrados: "));
_translations.Put((Object)("pointOfSale.serialTicket"),(Object)("Serial Tickets: "));
_translations.Put((Object)("pointOfSale.comboTicket"),(Object)("Combo Tickets: "));
_translations.Put((Object)("pointOfSale.copy"),(Object)("Copiar"));
_translations.Put((Object)("pointOfSale.send"),(Object)("Enviar Ticket"));
_translations.Put((Object)("pointOfSale.rotate"),(Object)("Girar"));
_translations.Put((Object)("pointOfSale.reprint"),(Object)("Reimprimir"));
_translations.Put((Object)("pointOfSale.copyLoto"),(Object)("Copiar Loto"));
_translations.Put((Object)("pointOfSale.cancel"),(Object)("Cancelar"));
_translations.Put((Object)("pointOfSale.headServer"),(Object)("IDSERVER"));
_translations.Put((Object)("pointOfSale.headLot"),(Object)("Lotería"));
_translations.Put((Object)("pointOfSale.number"),(Object)("Número"));
_translations.Put((Object)("pointOfSale.cant"),(Object)("CANT"));
_translations.Put((Object)("pointOfSale.pick2Auto"),(Object)("Pick2 Auto"));
_translations.Put((Object)("pointOfSale.pick3Auto"),(Object)("Pick3 Auto"));
_translations.Put((Object)("pointOfSale.pick4Auto"),(Object)("Pick4 Auto"));
// The three Pick3 entries differ only in the position word: "Izquierda", "Medio" or "Derecha".
_translations.Put((Object)("pointOfSale.pick3Back"),(Object)("Pick3 Izquierda"));
_translations.Put((Object)("pointOfSale.pick3Middle"),(Object)("Pick3 Medio"));
_translations.Put((Object)("pointOfSale.pick3Front"),(Object)("Pick3 Derecha"));
_translations.Put((Object)("pointOfSale.pick3Serie"),(Object)("Serie Pick3 Trio"));
_translations.Put((Object)("pointOfSale.DoubleSerie"),(Object)("Genr. Serie Doble"));
_translations.Put((Object)("pointOfSale.genSeries"),(Object)("Generar Series"));
_translations.Put((Object)("pointOfSale.none"),(Object)("-- NINGUNA --"));
_translations.Put((Object)("pointOfSale.time"),(Object)("Hora: "));
_translations.Put((Object)("pointOfSale.searchTik"),(Object)("Buscar TK"));
_translations.Put((Object)("pointOfSale.selLotteries"),(Object)("Seleccionar Loterías"));
_translations.Put((Object)("pointOfSale.amountPlay"),(Object)("Ingrese el monto a jugar"));
// The confirmation dialog texts: the question, its title, and the two button labels defined on the
// following lines.
_translations.Put((Object)("pointOfSale.cancelTik"),(Object)("Estás seguro que quieres cancelar este ticket?"));
_translations.Put((Object)("pointOfSale.confirm"),(Object)("Confirmación"));
_translations.Put((Object)("pointOfSale.yes"),(Object)("Sí, Cancelar"));
_translations.Put((Object)("pointOfSale.no"),(Object)("No, Volver"));
_translations.Put((Object)("pointOfSale.code"),(Object)("Ingrese el código"));
_translations.Put((Object)("pointOfSale.pickPair"),(Object)("Jugadas Pick Pares:"));
_translations.Put((Object)("pointOfSale.codeNumber"),(Object)("Ingrese el número del código"));
_translations.Put((Object)("pointOfSale.posNoSale"),(Object)("Este POS no puede realizar venta"));
_translations.Put((Object)("pointOfSale.wrong"),(Object)("Jugada incorrecta"));
_translations.Put((Object)("pointOfSale.starterDate"),(Object)("La fecha Inicial no debe ser mayor a la fecha Final."));
_translations.Put((Object)("pointOfSale.playOfTik"),(Object)("Ingrese las jugadas del ticket"));
// Common.CRLF splits this text into two lines. The second line is the same text stored under
// "pointOfSale.registring".
_translations.Put((Object)("pointOfSale.lotClosedReg"),(Object)("Lotería cerrada!"+anywheresoftware.b4a.keywords.Common.CRLF+"Registrando Ticket..."));
_translations.Put((Object)("pointOfSale.registring"),(Object)("Registrando Ticket..."));
_translations.Put((Object)("pointOfSale.enterSerial"),(Object)("Ingrese el serial"));
_translations.Put((Object)("pointOfSale.notAllowReprint"),(Object)("Este POS no permite reimpresión de ticket."));
_translations.Put((Object)("pointOfSale.phone"),(Object)("Ingrese el número de teléfono"));
_translations.Put((Object)("pointOfSale.reprinting"),(Object)("Reemprimiendo Ticket..."));
_translations.Put((Object)("pointOfSale.sd"),(Object)("Enviar"));
// The figures in this message and in "pointOfSale.lotBet", 10 digits and 30 lotteries, are only
// part of the text. Nothing in this class checks or enforces them.
_translations.Put((Object)("pointOfSale.digitNumber"),(Object)("El número de teléfono debe tener 10 dígitos."));
_translations.Put((Object)("pointOfSale.canceling"),(Object)("Cancelando Ticket..."));
_translations.Put((Object)("pointOfSale.lotBet"),(Object)("Solamente puedes apostar en 30 loterías al mismo tiempo."));
_translations.Put((Object)("pointOfSale.copying"),(Object)("Copiar Ticket..."));
_translations.Put((Object)("pointOfSale.typePick"),(Object)("Seleccione el tipo de Pick Auto"));
_translations.Put((Object)("pointOfSale.straight"),(Object)("Straight"));
_translations.Put((Object)("pointOfSale.stBox"),(Object)("Straight & Box"));
_translations.Put((Object)("pointOfSale.digPick3"),(Object)("Ingrese dos dígitos para generar Pick3"));
_translations.Put((Object)("pointOfSale.pickPlay"),(Object)("Jugada Pick"));
_translations.Put((Object)("pointOfSale.gen"),(Object)("Generar"));
_translations.Put((Object)("pointOfSale.genDigPick3"),(Object)("Tienes que entrar 2 dígitos para generar Serie Pick3"));
_translations.Put((Object)("pointOfSale.numbPlay"),(Object)("Ingrese los números a jugar"));
_translations.Put((Object)("pointOfSale.selecTypePlay"),(Object)("Seleccione Quiniela o Pale o Tripleta"));
_translations.Put((Object)("pointOfSale.sendTo"),(Object)("Enviando Ticket a: "));
_translations.Put((Object)("pointOfSale.abrev"),(Object)("abreviación"));
// These three values begin with ": " and contain no subject of their own, so they read as endings
// placed after other text. For example, a name followed by ": Lotería Cerrada" gives "name:
// Lotería Cerrada".
_translations.Put((Object)("pointOfSale.notConfig"),(Object)(": Lotería no configurada"));
_translations.Put((Object)("pointOfSale.lotteryClosed"),(Object)(": Lotería Cerrada"));
_translations.Put((Object)("pointOfSale.noTypePlay"),(Object)(": Esta lotería no permite este tipo de jugada"));
_translations.Put((Object)("pointOfSale.playRemov"),(Object)("Jugadas Removidas"));
_translations.Put((Object)("pointOfSale.playDeleted"),(Object)("Esta jugada fue eliminada!"));
_translations.Put((Object)("pointOfSale.noTik"),(Object)("Ticket No Registrado!"));
_translations.Put((Object)("pointOfSale.tike"),(Object)("Ticket Registrado!"));
_translations.Put((Object)("pointOfSale.settings"),(Object)("Ir a configuración y seleccionar el printer"));
_translations.Put((Object)("pointOfSale.printNoSelect"),(Object)("Printer no Seleccionado"));
_translations.Put((Object)("pointOfSale.posUnactive"),(Object)("Este POS fue desactivado por el administrador."));
_translations.Put((Object)("pointOfSale.noRegPlay"),(Object)("No hay jugadas registradas."));
// Ends with ": " so an amount can follow. For example, the text plus "200" ends in "Disponible:
// 200". The holiday and closed-day messages below end the same way.
_translations.Put((Object)("pointOfSale.tikExceed"),(Object)("Este ticket excede al total de ser vendido por día. Disponible: "));
_translations.Put((Object)("pointOfSale.holiday"),(Object)("Este día fue registrado como feriado: "));
_translations.Put((Object)("pointOfSale.dayClosed"),(Object)("Este día fue cerrada: "));
_translations.Put((Object)("pointOfSale.lotTikClosed"),(Object)("Este ticket contiene loterías cerradas."));
_translations.Put((Object)("pointOfSale.tikNoAvailab"),(Object)("Ticket No Disponible."));
// Begins with ", " so it continues a preceding text. For example, "Ticket 7" followed by this
// entry and "3" reads "Ticket 7, #Jugadas: 3".
_translations.Put((Object)("pointOfSale.numPlay"),(Object)(", #Jugadas: "));
_translations.Put((Object)("pointOfSale.multipLot"),(Object)("Este ticket contiene varias loterías, Seleccione el que quieres copiar al nuevo ticket. "));
_translations.Put((Object)("pointOfSale.tikCanceled"),(Object)("Ticket Cancelado"));
_translations.Put((Object)("pointOfSale.tikNoCanceled"),(Object)("No Cancelado"));
_translations.Put((Object)("pointOfSale.exceedTikCanceld"),(Object)("Has Excedido la cantidad de ticket a ser cancelado."));
_translations.Put((Object)("pointOfSale.expiredTimeCancel"),(Object)("Tiempo de cancelación vencido."));
_translations.Put((Object)("pointOfSale.lotForTikClosed"),(Object)("Hay loterías para este ticket que están cerradas."));
_translations.Put((Object)("pointOfSale.pastDay"),(Object)("Este ticket pertenece a días pasados"));
_translations.Put((Object)("pointOfSale.message"),(Object)("Mensaje enviado."));
_translations.Put((Object)("pointOfSale.tikNoCredit"),(Object)("Este POS no tiene créditos disponibles para enviar mensajes."));
_translations.Put((Object)("pointOfSale.tikNoSent"),(Object)("No fue posible enviar este ticket."));
_translations.Put((Object)("pointOfSale.nonGenerate"),(Object)("Jugadas no generadas"));
// Keys under "slideMenu." hold the labels of the side menu entries, from the user item through to
// logout.
_translations.Put((Object)("slideMenu.user"),(Object)("Usuario"));
_translations.Put((Object)("slideMenu.lang"),(Object)("Cambiar Idioma"));
_translations.Put((Object)("slideMenu.pos"),(Object)("Punto De Venta"));
_translations.Put((Object)("slideMenu.resultDate"),(Object)("Resultado Por Fecha"));
_translations.Put((Object)("slideMenu.tikSold"),(Object)("Reporte Ticket Vendido"));
_translations.Put((Object)("slideMenu.payWinner"),(Object)("Pagar Ticket Ganador"));
_translations.Put((Object)("slideMenu.lotDraw"),(Object)("Resultado Sorteo Lotería"));
_translations.Put((Object)("slideMenu.outcome"),(Object)("Estado Resultado"));
_translations.Put((Object)("slideMenu.salesLot"),(Object)("Ventas Por Lotería"));
_translations.Put((Object)("slideMenu.transacWeek"),(Object)("Transacción Por Semana"));
_translations.Put((Object)("slideMenu.configPrint"),(Object)("Configuración - Printer"));
_translations.Put((Object)("slideMenu.logout"),(Object)("Cerrar Sesión"));
// Keys under "tikRep." hold the ticket report's table headers and status filter texts.
// "tikRep.tableDatoCancel" and "tikRep.canceled" both store "Cancelado" as separate entries.
_translations.Put((Object)("tikRep.tikPlay"),(Object)("Jugadas Ticket: "));
_translations.Put((Object)("tikRep.tableDatoTik"),(Object)("#TICKET"));
_translations.Put((Object)("tikRep.tableDatoDate"),(Object)("FECHA"));
_translations.Put((Object)("tikRep.tableDatoTotal"),(Object)("TOTAL"));
_translations.Put((Object)("tikRep.tableDatoNet"),(Object)("TL. NETO"));
_translations.Put((Object)("tikRep.tableDatoFree"),(Object)("GRATIS"));
_translations.Put((Object)("tikRep.tableDatoPrize"),(Object)("PREMIO"));
_translations.Put((Object)("tikRep.tableDatoPayment"),(Object)("PAGO"));
_translations.Put((Object)("tikRep.tableDatoCancel"),(Object)("Cancelado"));
_translations.Put((Object)("tikRep.tableDetailDate"),(Object)("Fecha"));
_translations.Put((Object)("tikRep.tableDetailLot"),(Object)("Lotería"));
_translations.Put((Object)("tikRep.tableDetailAmount"),(Object)("Monto"));
_translations.Put((Object)("tikRep.tableDetailNumb"),(Object)("Número"));
_translations.Put((Object)("tikRep.tableDetailPrize"),(Object)("$Premio"));
_translations.Put((Object)("tikRep.tableDetailPayment"),(Object)("Pago"));
_translations.Put((Object)("tikRep.all"),(Object)("Todo"));
_translations.Put((Object)("tikRep.pagado"),(Object)("Pagado"));
_translations.Put((Object)("tikRep.noPagado"),(Object)("No Pagado"));
_translations.Put((Object)("tikRep.activ"),(Object)("Activo"));
_translations.Put((Object)("tikRep.winner"),(Object)("Ganadores"));
_translations.Put((Object)("tikRep.canceled"),(Object)("Cancelado"));
_translations.Put((Object)("tikRep.validFrom"),(Object)("Válido Desde"));
_translations.Put((Object)("tikRep.validTo"),(Object)("Válido Hasta"));
_translations.Put((Object)("tikRep.made"),(Object)("Hecho Por"));
_translations.Put((Object)("tikRep.cancelDate"),(Object)("Fecha Cancelado"));
_translations.Put((Object)("tikRep.noAvailable"),(Object)("Este Ticket no está disponible para pagar."));
_translations.Put((Object)("tikRep.reg"),(Object)("Tickets Registrados"));
_translations.Put((Object)("tikRep.detail"),(Object)("Detalles Ticket"));
_translations.Put((Object)("tikRep.cantidadTk"),(Object)("Cantidad Tickets Registrados:"));
// Keys under "ventaDetail." hold the sales detail headers. As with other amount columns, the "$"
// prefix is stored in the text.
_translations.Put((Object)("ventaDetail.lot"),(Object)("Lotería"));
_translations.Put((Object)("ventaDetail.prize"),(Object)("$Premio"));
_translations.Put((Object)("ventaDetail.proced"),(Object)("$Procd."));
_translations.Put((Object)("ventaDetail.pool"),(Object)("$Quiniela"));
_translations.Put((Object)("ventaDetail.parlay"),(Object)("$Pale"));
_translations.Put((Object)("ventaDetail.trip"),(Object)("$Tripleta"));
_translations.Put((Object)("ventaDetail.pair"),(Object)("$Pares"));
_translations.Put((Object)("ventaDetail.date"),(Object)("Fecha: "));
_translations.Put((Object)("ventaDetail.loteria"),(Object)("Lotería: "));
// The seven day names, Monday to Sunday, each keyed by a three-letter abbreviation after
// "utilities.".
_translations.Put((Object)("utilities.mon"),(Object)("Lunes"));
_translations.Put((Object)("utilities.tue"),(Object)("Martes"));
_translations.Put((Object)("utilities.wed"),(Object)("Miércoles"));
_translations.Put((Object)("utilities.thu"),(Object)("Jueves"));
_translations.Put((Object)("utilities.fri"),(Object)("Viernes"));
_translations.Put((Object)("utilities.sat"),(Object)("Sábado"));
_translations.Put((Object)("utilities.sun"),(Object)("Domingo"));
// Keys under "transaccion." hold the weekly transaction screen texts: week navigation, balance
// labels, transaction kinds and column headers.
_translations.Put((Object)("transaccion.lastWeek"),(Object)("Sem. Antr."));
_translations.Put((Object)("transaccion.nextWeek"),(Object)("Sig. Sem."));
_translations.Put((Object)("transaccion.totalWeek"),(Object)("Total en Semana"));
_translations.Put((Object)("transaccion.initialBalance"),(Object)("Balance Inicial"));
_translations.Put((Object)("transaccion.payment"),(Object)("Pago"));
_translations.Put((Object)("transaccion.prizeDraw"),(Object)("Sorteo"));
_translations.Put((Object)("transaccion.spending"),(Object)("Gastos"));
_translations.Put((Object)("transaccion.charge"),(Object)("Cobro"));
_translations.Put((Object)("transaccion.special"),(Object)("Especiales"));
_translations.Put((Object)("transaccion.fallen"),(Object)("Caída"));
_translations.Put((Object)("transaccion.finalBalance"),(Object)("Balance Final"));
_translations.Put((Object)("transaccion.dropBonOpen"),(Object)("Caída Apertura"));
_translations.Put((Object)("transaccion.dropBonPen"),(Object)("Caída Pendiente"));
_translations.Put((Object)("transaccion.detail"),(Object)("VER DETALLES"));
_translations.Put((Object)("transaccion.date"),(Object)("Fecha"));
_translations.Put((Object)("transaccion.descrip"),(Object)("Descripción"));
_translations.Put((Object)("transaccion.debit"),(Object)("Débito"));
_translations.Put((Object)("transaccion.amount"),(Object)("Monto"));
_translations.Put((Object)("transaccion.type"),(Object)("Tipo"));
_translations.Put((Object)("transaccion.initBal"),(Object)("Balance Inicial"));
_translations.Put((Object)("transaccion.finBal"),(Object)("Balance Final"));
_translations.Put((Object)("transaccion.weekNotOpen"),(Object)("Esta semana aun no ha sido abierta."));
_translations.Put((Object)("transaccion.noWeek"),(Object)("No hay una semana abierta."));
// Put replaces the value of a key that is already present. So "transaccion.payment", "charge",
// "fallen" and "special", each stored a second time from here on, still end up as one entry
// apiece. The second texts match the first, so the lookup results do not change.
_translations.Put((Object)("transaccion.payment"),(Object)("Pago"));
_translations.Put((Object)("transaccion.charge"),(Object)("Cobro"));
_translations.Put((Object)("transaccion.loan"),(Object)("Préstamo"));
_translations.Put((Object)("transaccion.draw"),(Object)("Sorteo"));
_translations.Put((Object)("transaccion.fallen"),(Object)("Caída"));
_translations.Put((Object)("transaccion.spend"),(Object)("Gastos"));
_translations.Put((Object)("transaccion.loanCharge"),(Object)("Cobro Préstamo"));
_translations.Put((Object)("transaccion.special"),(Object)("Especiales"));
// Keeps "Jugadas Gratis" as its own entry, separate from "general.free" and the "pointOfSale.free"
// label.
_translations.Put((Object)("transaccion.free"),(Object)("Jugadas Gratis"));
_translations.Put((Object)("transaccion.weekly"),(Object)("Semanal"));
_translations.Put((Object)("transaccion.week"),(Object)("Semana: "));
_translations.Put((Object)("transaccion.allTrans"),(Object)("Transacciones de la Semana: "));
// After this point, every key put above is available to _translate for as long as the map is not
// reset by another _initialize.
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Records the sender in BA.senderHolder and then returns SubNotFound for every sub name. This
// method therefore runs no sub of this class itself.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
