/*
 * Builds a table of French interface text in memory and answers lookups against it by exact key.
 * _initialize first calls innerInitialize, which links the instance to the B4A runtime and,
 * through class_globals, puts a fresh, uninitialized Map wrapper into _translations. It then
 * initializes that Map and runs a long, fixed sequence of Put calls, each pairing a "section.name"
 * key with a literal string. The Map is the only state the two public methods share, so _translate
 * gives a usable answer only after _initialize has returned. Within the sequence, a later Put with
 * a key already present replaces the earlier text, so the order of the lines decides the final
 * value.
 */
package com.dorrorex.lottery;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.Map;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Holds French display strings keyed as "section.name", for example "pointOfSale.cancel" gives
 * "Annuler". The map is filled only by _initialize and read through _translate.
 */
public class languagefrench extends B4AClass.ImplB4AClass implements BA.SubDelegator{
	/**
	 * Cache that maps sub names to Method objects. It is static, so every instance shares it: the
	 * first instance's BA fills it by reflection, and later instances pass the filled cache into
	 * their BA constructor instead of scanning the class again.
	 */
	private static HashMap<String, Method> htSubs;
	public Common __c = null;
	/**
	 * Holds the key-to-text pairs. It stays null until _class_globals assigns a wrapper, and that
	 * wrapper has no backing store until _initialize calls Initialize, so calling _translate
	 * before _initialize cannot return stored text.
	 */
	public Map _translations = null;
	public main _main = null;
	public resultado _resultado = null;
	public sorteosloteria _sorteosloteria = null;
	public pointofsale _pointofsale = null;
	public utilities _utilities = null;
	public estadoresultado _estadoresultado = null;
	public ticketreporte _ticketreporte = null;
	public ventadetalle _ventadetalle = null;
	public configuracion _configuracion = null;
	public pagoticket _pagoticket = null;
	public playtype _playtype = null;
	public playway _playway = null;
	public starter _starter = null;
	public ticketpreview _ticketpreview = null;
	public transacciones _transacciones = null;
	public httputils2service _httputils2service = null;

	/**
	 * Binds this instance to the runtime and resets its globals. The BA is created only when
	 * this.ba is still null, so a second _initialize reuses the existing BA. The class_globals
	 * step runs on every call, so each _initialize starts again from a new, empty Map.
	 */
	private void innerInitialize(BA ba) throws Exception {
		if (this.ba == null) {
			this.ba = new BA(ba, this, htSubs, "com.dorrorex.lottery.languagefrench");
			// htSubs is null only for the first instance of this class in the process; after
			// loadHtSubs fills it, the static copy is kept for all later instances.
			if (htSubs == null) {
				this.ba.loadHtSubs(getClass());
				htSubs = this.ba.htSubs;
			}
		}
		// In shell mode the globals method is found and invoked by reflection. Otherwise the
		// class_globals event is raised through the BA, which resolves it to _class_globals using
		// the name-to-method table.
		if (BA.isShellModeRuntimeCheck(this.ba)) {
			getClass().getMethod("_class_globals", languagefrench.class).invoke(this, new Object[]{null});
		} else {
			this.ba.raiseEvent2(null, true, "class_globals", false);
		}
	}

	/**
	 * Replaces _translations with a new Map wrapper that has not been initialized, which discards
	 * any pairs stored by an earlier _initialize.
	 */
	public String _class_globals() throws Exception {
		_translations = new Map();
		return "";
	}

	// Returns the translation for the key, or "{-}" when the key is unknown
	public String _translate(String key) throws Exception {
		// Matching is exact and case sensitive. For example, "general.Cancel" finds "Annuler", but
		// "general.cancel" was never put, so it falls through to "{-}". Checking ContainsKey first
		// means a missing key never reaches Get and ObjectToString.
		if (_translations.ContainsKey(key)) {
			// Put stores each value as Object, and ObjectToString turns it back into a String.
			// Every value put in _initialize is a string literal or a concatenation of literals,
			// so the stored text comes back unchanged.
			return BA.ObjectToString(_translations.Get(key));
		}
		// An absent key gives this non-empty placeholder rather than null or an empty string.
		return "{-}";
	}

	/**
	 * Must run before any _translate call. The order of steps matters: innerInitialize replaces
	 * _translations, so Initialize and the Put calls must come after it, or they would fill a map
	 * that is then thrown away. Calling _initialize again rebuilds the whole table from scratch.
	 */
	public String _initialize(BA ba) throws Exception {
		innerInitialize(ba);
		// Gives the wrapper its backing store. Put and ContainsKey on a Map that has not been
		// initialized would fail, so this line must come before the first Put.
		_translations.Initialize();
//Global keys
_translations.Put("general.Information",(Object)("Information"));
_translations.Put("general.NoResults",(Object)("Résultats non disponibles"));
_translations.Put("general.Select",(Object)("SÉLECTIONNER"));
_translations.Put("general.Cancel",(Object)("Annuler"));
_translations.Put("general.Refresh",(Object)("Mettre à jour"));
_translations.Put("general.Reconnect",(Object)("Reconnecter"));
_translations.Put("general.CopyToken",(Object)("Copier Token"));
_translations.Put("general.JobDoneBad",(Object)("Vérifiez votre connexion Internet et réessayez."));
_translations.Put("general.JobDoneBadTitle",(Object)("Pas de connexion au serveur"));

// The text is built from several literals joined by Common.CRLF, the line break constant, so one
// key returns a single string in which the three numbered steps sit on separate lines.
_translations.Put("general.printerDisconect",(Object)("Suivez les étapes suivantes: "+Common.CRLF+"1= Éteignez l'imprimante"+Common.CRLF+"2= Allumez l'imprimante"+Common.CRLF+"3= Appuyez sur RECONNECTER"));
_translations.Put("general.noPrinter",(Object)("Impossible de se connecter à l'imprimante"));
_translations.Put("general.noData",(Object)("Il n'y a pas de données sous ce paramètre."));
_translations.Put("general.domainServer",(Object)("Sélectionnez le domaine du serveur"));
_translations.Put("general.print",(Object)("IMPRIMER RÉSULTAT"));
_translations.Put("general.sold",(Object)("Vendu:"));
_translations.Put("general.processed",(Object)("Traité:"));
_translations.Put("general.commission",(Object)("Commission:"));
_translations.Put("general.hand",(Object)("En Main:"));
_translations.Put("general.prize",(Object)("Prime:"));
_translations.Put("general.free",(Object)("Gratuit:"));
_translations.Put("general.sale",(Object)("Vente:"));
_translations.Put("general.benefit",(Object)("Bénéfice:"));
_translations.Put("general.dateFrom",(Object)("Depuis:"));
_translations.Put("general.dateTo",(Object)("Pour:"));
_translations.Put("general.selectLot",(Object)("Sélectionnez la loterie"));
_translations.Put("general.selectTik",(Object)("Sélectionnez le Ticket"));
_translations.Put("general.noLottery",(Object)("Il n'y a pas de loteries sous ces paramètres."));
_translations.Put("general.date",(Object)("DATE"));
_translations.Put("general.lot",(Object)("LOTERIE"));
_translations.Put("general.numb",(Object)("NUMÉROS"));
_translations.Put("general.detail",(Object)("VOIR DÉTAIL"));
_translations.Put("general.pay",(Object)("PAYER TICKET"));
_translations.Put("general.all",(Object)("-- TOUT --"));
_translations.Put("general.serchSeerver",(Object)("Recherche de serveurs..."));
_translations.Put("general.printConect",(Object)("Imprimante Connectée."));
// The trailing space is part of the value. If a caller appends "25", the result reads "Pari: 25"
// with no space to add.
_translations.Put("general.bet",(Object)("Pari: "));
_translations.Put("general.printing",(Object)("Impression..."));
_translations.Put("general.lotDraw",(Object)("Tirage Loterie"));
//Login keys
_translations.Put("login.User",(Object)("Utilisateur..."));
_translations.Put("login.Pass",(Object)("Mot de passe..."));
_translations.Put("login.Token",(Object)("Token:"));
_translations.Put("login.UserAndPass",(Object)("Entrez le nom d'utilisateur et le mot de passe"));
_translations.Put("login.TokenCopied",(Object)("Token ded'application copié dans le Clipboard"));
// This text is the same as the one under configuracion.deviceNotReg further down. The keys differ,
// so both entries exist, and either can be changed without affecting the other.
_translations.Put("login.getServers",(Object)("Cet appareil n'est pas enregistré. Contactez votre administrateur."));

//Resultado keys
_translations.Put("resultado.DateSelect",(Object)("Sélectionnez la date"));
_translations.Put("resultado.headerDateResult",(Object)("Résultats à la date: "));
_translations.Put("resultado.headerLott",(Object)("LOT"));
_translations.Put("resultado.headerSold",(Object)("VENDU"));
_translations.Put("resultado.headerProccesed",(Object)("TRAITÉ"));
_translations.Put("resultado.headerComision",(Object)("COMMS."));
_translations.Put("resultado.headerBenefit",(Object)("BÉNÉFICE"));
_translations.Put("resultado.headerPrize",(Object)("PRIME"));
//Configuracion keys
_translations.Put("configuracion.server",(Object)("Serveurs:"));
_translations.Put("configuracion.bluetoothPrinter",(Object)("Imprimante Bluetooth:"));
_translations.Put("configuracion.betOrder",(Object)("Ordre de Pari:"));
_translations.Put("configuracion.saveConfig",(Object)("Enregistrer Paramètres"));
_translations.Put("configuracion.betType",(Object)("Type de Pari"));
_translations.Put("configuracion.betNumber",(Object)("Numéro de Pari"));
_translations.Put("configuracion.settingUpdate",(Object)("Paramètres mis à jour"));
_translations.Put("configuracion.bluetoothOn",(Object)("Activer le Bluetooth"));
_translations.Put("configuracion.printerNoFound",(Object)("Aucune imprimante trouvée. Associez l'imprimante au Bluetooth de l'appareil."));
_translations.Put("configuracion.deviceNotReg",(Object)("Cet appareil n'est pas enregistré. Contactez votre administrateur."));
_translations.Put("configuracion.actualServ",(Object)("Serveur Actuel: "));
_translations.Put("configuracion.servUpdt",(Object)("Serveur Mis à Jour"));
_translations.Put("configuracion.setting",(Object)("Paramètres du Système"));
//EstadoResultado keys
_translations.Put("estadoResultado.headerDate",(Object)("DATE"));
// The leading "$" belongs to the stored text, so _translate returns "$Vente" with the sign
// included. The other header keys in this block follow the same pattern.
_translations.Put("estadoResultado.headerSale",(Object)("$Vente"));
_translations.Put("estadoResultado.headerProced",(Object)("$Traité."));
_translations.Put("estadoResultado.headerBenefit",(Object)("$Bénéf."));
_translations.Put("estadoResultado.headerHand",(Object)("$En Main"));
_translations.Put("estadoResultado.headerPrize",(Object)("$Prime"));
_translations.Put("estadoResultado.headerFree",(Object)("$Gratuit"));
_translations.Put("estadoResultado.headerComms",(Object)("$Comms."));
//ModalLot keys
_translations.Put("modalLot.search",(Object)("Rechercher des loteries"));
_translations.Put("modalLot.lotName",(Object)("Nom de loterie"));
_translations.Put("modalLot.selectLot",(Object)("SÉLECTIONNER LA LOTERIE"));
//PayTicket keys
_translations.Put("payTicket.sale",(Object)("Vente:"));
_translations.Put("payTicket.prize",(Object)("Prime:"));
_translations.Put("payTicket.toPay",(Object)("Á Payer:"));
_translations.Put("payTicket.paymentType",(Object)("Type de Paiement"));
_translations.Put("payTicket.totalAmount",(Object)("Montant Total"));
_translations.Put("payTicket.tikSerial",(Object)("Série Ticket"));
_translations.Put("payTicket.date",(Object)("DATE"));
_translations.Put("payTicket.lottery",(Object)("LOTERIE"));
_translations.Put("payTicket.number",(Object)("NUMÉRO"));
_translations.Put("payTicket.headerPrize",(Object)("$PRIME"));
_translations.Put("payTicket.amount",(Object)("MONTANT"));
_translations.Put("payTicket.payed",(Object)("Payé"));
_translations.Put("payTicket.byLot",(Object)("Par Loterie"));
_translations.Put("payTicket.byDate",(Object)("Par Date"));
_translations.Put("payTicket.pay",(Object)("Payer Ticket"));
_translations.Put("payTicket.serial",(Object)("Entrez la série du ticket"));
_translations.Put("payTicket.paying",(Object)("Application du paiement..."));
_translations.Put("payTicket.ticketNoDispo",(Object)("Ticket non disponible"));
_translations.Put("payTicket.ticketPaid",(Object)("Ce ticket a déjà été payé"));
_translations.Put("payTicket.paymentRegistred",(Object)("Paiement Enregistré!"));
//PointOfSale keys
_translations.Put("pointOfSale.lott",(Object)("Lot: "));
_translations.Put("pointOfSale.from",(Object)("Du: "));
_translations.Put("pointOfSale.to",(Object)("Á: "));
_translations.Put("pointOfSale.total",(Object)("Total: "));
_translations.Put("pointOfSale.totalToPay",(Object)("Le total à payer: "));
_translations.Put("pointOfSale.free",(Object)("Gratuit: "));
_translations.Put("pointOfSale.net",(Object)("Net: "));
_translations.Put("pointOfSale.bet",(Object)("Num "));
_translations.Put("pointOfSale.amount",(Object)("Montant: "));
_translations.Put("pointOfSale.available",(Object)("Disponible: "));
_translations.Put("pointOfSale.fix",(Object)("Fix"));
_translations.Put("pointOfSale.headGeneratePlay",(Object)("Générer des séries de jeux"));
_translations.Put("pointOfSale.playType",(Object)("Type de Jeux: "));
_translations.Put("pointOfSale.spread",(Object)("Diffuser: "));
_translations.Put("pointOfSale.numberPlay",(Object)("Numéros à Jouer: "));
_translations.Put("pointOfSale.pool",(Object)("Quiniela"));
_translations.Put("pointOfSale.parlay",(Object)("Mariage"));
_translations.Put("pointOfSale.triplet",(Object)("Triplet"));
_translations.Put("pointOfSale.new",(Object)("Nouveau jeu"));
_translations.Put("pointOfSale.generateSerie",(Object)("Générer Série"));
_translations.Put("pointOfSale.share",(Object)("Partager Ticket"));
_translations.Put("pointOfSale.back",(Object)("Retourner"));
_translations.Put("pointOfSale.registredTicket",(Object)("Tickets Enregistrés: "));
_translations.Put("pointOfSale.serialTicket",(Object)("Séries Tickets: "));
_translations.Put("pointOfSale.comboTicket",(Object)("Combo Tickets: "));
_translations.Put("pointOfSale.copy",(Object)("Copier"));
_translations.Put("pointOfSale.send",(Object)("Envoyer Ticket"));
_translations.Put("pointOfSale.rotate",(Object)("Virer"));
_translations.Put("pointOfSale.reprint",(Object)("Réimprimer"));
_translations.Put("pointOfSale.copyLoto",(Object)("Copier Loto"));
// The lower-case "cancel" here and the upper-case "Cancel" under "general." are different keys.
// Each must be looked up with its own capitalization.
_translations.Put("pointOfSale.cancel",(Object)("Annuler"));
_translations.Put("pointOfSale.headServer",(Object)("IDSERVER"));
_translations.Put("pointOfSale.headLot",(Object)("Loterie"));
_translations.Put("pointOfSale.number",(Object)("Numéro"));
_translations.Put("pointOfSale.cant",(Object)("QNT"));
_translations.Put("pointOfSale.pick2Auto",(Object)("Pick2 Auto"));
_translations.Put("pointOfSale.pick3Auto",(Object)("Pick3 Auto"));
_translations.Put("pointOfSale.pick4Auto",(Object)("Pick4 Auto"));
_translations.Put("pointOfSale.pick3Front",(Object)("Pick3 Droite"));
_translations.Put("pointOfSale.pick3Middle",(Object)("Pick3 Milieu"));
_translations.Put("pointOfSale.pick3Back",(Object)("Pick3 Gauche"));
_translations.Put("pointOfSale.pick3Serie",(Object)("Serie Pick3 Trio"));
_translations.Put("pointOfSale.DoubleSerie",(Object)("Genr. Série Double"));
_translations.Put("pointOfSale.genSeries",(Object)("Générer Série"));
_translations.Put("pointOfSale.none",(Object)("-- AUCUN --"));
_translations.Put("pointOfSale.time",(Object)("Heure: "));
_translations.Put("pointOfSale.searchTik",(Object)("Rechercher TK"));
_translations.Put("pointOfSale.selLotteries",(Object)("Sélectionnez les loteries"));
_translations.Put("pointOfSale.amountPlay",(Object)("Entrez le montant à jouer"));
_translations.Put("pointOfSale.cancelTik",(Object)("Êtes-vous sûr de vouloir annuler ce ticket?"));
_translations.Put("pointOfSale.confirm",(Object)("Confirmation"));
_translations.Put("pointOfSale.yes",(Object)("Oui, Annuler"));
_translations.Put("pointOfSale.no",(Object)("Non, Retourner"));
_translations.Put("pointOfSale.code",(Object)("Entrez le code"));
_translations.Put("pointOfSale.pickPair",(Object)("Jeux Pick Paires:"));
_translations.Put("pointOfSale.codeNumber",(Object)("Entrez le numéro du code"));
_translations.Put("pointOfSale.posNoSale",(Object)("Ce POS ne peut pas faire de ventes"));
_translations.Put("pointOfSale.wrong",(Object)("Mauvais jeu"));
_translations.Put("pointOfSale.starterDate",(Object)("La date de début ne doit pas être postérieure à la date Final."));
_translations.Put("pointOfSale.playOfTik",(Object)("Entrez les jeux du ticket"));
// The CRLF splits this value into two lines: "Loterie fermée!" and then "Enregistrement
// Ticket...". The second line is identical to the whole value of "pointOfSale.registring".
_translations.Put("pointOfSale.lotClosedReg",(Object)("Loterie fermée!"+Common.CRLF+"Enregistrement Ticket..."));
_translations.Put("pointOfSale.registring",(Object)("Enregistrement Ticket..."));
_translations.Put("pointOfSale.enterSerial",(Object)("Entrez la série"));
_translations.Put("pointOfSale.notAllowReprint",(Object)("Ce POS ne permet pas la réimpression de Tickets."));
_translations.Put("pointOfSale.phone",(Object)("Entrez le numéro de téléphone"));
_translations.Put("pointOfSale.reprinting",(Object)("Réimpression Ticket..."));
_translations.Put("pointOfSale.sd",(Object)("Envoyer"));
_translations.Put("pointOfSale.digitNumber",(Object)("Le numéro de téléphone doit comporter 10 chiffres."));
_translations.Put("pointOfSale.canceling",(Object)("Annulation Ticket..."));
// The number 30 exists only inside this text. Nothing in this class counts lotteries or checks a
// limit.
_translations.Put("pointOfSale.lotBet",(Object)("Vous ne pouvez parier que sur 30 loteries en même temps."));
_translations.Put("pointOfSale.copying",(Object)("Copier Ticket..."));
_translations.Put("pointOfSale.typePick",(Object)("Sélectionnez le type de Pick Autom."));
_translations.Put("pointOfSale.straight",(Object)("Straight"));
_translations.Put("pointOfSale.stBox",(Object)("Straight & Box"));
_translations.Put("pointOfSale.digPick3",(Object)("Entrez deux chiffres pour générer Pick3"));
_translations.Put("pointOfSale.pickPlay",(Object)("Jeux Pick"));
_translations.Put("pointOfSale.gen",(Object)("Générer"));
_translations.Put("pointOfSale.genDigPick3",(Object)("Vous devez entrer 2 chiffres pour générer la série Pick3"));
_translations.Put("pointOfSale.numbPlay",(Object)("Entrez les numéros pour jouer"));
_translations.Put("pointOfSale.selecTypePlay",(Object)("Sélectionnez Quiniela ou Mariage ou Triplet"));
_translations.Put("pointOfSale.sendTo",(Object)("Envoyer Ticket á: "));
_translations.Put("pointOfSale.abrev",(Object)("Abréviation"));
// This value begins with ": ", as do lotteryClosed and noTypePlay below, and "pointOfSale.numPlay"
// begins with ", ". _translate returns them with these leading characters intact.
_translations.Put("pointOfSale.notConfig",(Object)(": Loterie non configurée"));
_translations.Put("pointOfSale.lotteryClosed",(Object)(": Loterie Fermée"));
_translations.Put("pointOfSale.noTypePlay",(Object)(": Cette loterie ne permet pas ce type de jeu"));
_translations.Put("pointOfSale.playRemov",(Object)("Jeux supprimés"));
_translations.Put("pointOfSale.playDeleted",(Object)("Ce jeux a été éliminé!"));
_translations.Put("pointOfSale.noTik",(Object)("Ticket Non Enregistré!"));
_translations.Put("pointOfSale.tike",(Object)("Ticket Enregistré!"));
_translations.Put("pointOfSale.settings",(Object)("Allez dans configuration et sélectionnez l'imprimante"));
_translations.Put("pointOfSale.printNoSelect",(Object)("Imprimante non sélectionnée"));
_translations.Put("pointOfSale.posUnactive",(Object)("Ce POS a été désactivé par l'administrateur."));
_translations.Put("pointOfSale.noRegPlay",(Object)("Il n'y a pas de jeux enregistrés."));
// The value ends with "Disponible: " and its trailing space, so a figure appended to it reads
// directly after the colon.
_translations.Put("pointOfSale.tikExceed",(Object)("Ce POS dépasse le total à vendre par jour. Disponible: "));
_translations.Put("pointOfSale.holiday",(Object)("Ce jour a été enregistré comme jour férié: "));
_translations.Put("pointOfSale.dayClosed",(Object)("Ce jour était fermé: "));
_translations.Put("pointOfSale.lotTikClosed",(Object)("Ce ticket contient des loteries fermées.."));
_translations.Put("pointOfSale.tikNoAvailab",(Object)("Ticket Non Disponible."));
_translations.Put("pointOfSale.numPlay",(Object)(", #Jeux: "));
_translations.Put("pointOfSale.multipLot",(Object)("Ce ticket contient plusieurs loteries, sélectionnez celle que vous souhaitez copier sur le nouveau ticket.. "));
_translations.Put("pointOfSale.tikCanceled",(Object)("Ticket Annulé"));
_translations.Put("pointOfSale.tikNoCanceled",(Object)("Non Annuler"));
_translations.Put("pointOfSale.exceedTikCanceld",(Object)("Vous avez dépassé le montant du ticket à annuler."));
_translations.Put("pointOfSale.expiredTimeCancel",(Object)("Délai d'annulation expiré."));
_translations.Put("pointOfSale.lotForTikClosed",(Object)("Il y a des loteries pour ce ticket qui sont fermées."));
_translations.Put("pointOfSale.pastDay",(Object)("Ce ticket appartient aux jours passés."));
_translations.Put("pointOfSale.message",(Object)("Message envoyé."));
_translations.Put("pointOfSale.tikNoCredit",(Object)("Ce POS n'a pas de crédits disponibles pour envoyer des messages."));
_translations.Put("pointOfSale.tikNoSent",(Object)("Il n'a pas été possible de soumettre ce ticket."));
_translations.Put("pointOfSale.nonGenerate",(Object)("Jeux non générées"));
//SlideMenu keys
_translations.Put("slideMenu.user",(Object)("Utilisateur"));
_translations.Put("slideMenu.lang",(Object)("Changer la langue"));
_translations.Put("slideMenu.pos",(Object)("Point de vente"));
_translations.Put("slideMenu.resultDate",(Object)("Résultat par Date"));
_translations.Put("slideMenu.tikSold",(Object)("Rapport Ticket Vendu"));
_translations.Put("slideMenu.payWinner",(Object)("Payer Ticket Gagnant"));
_translations.Put("slideMenu.lotDraw",(Object)("Résultat Tirage Loterie"));
_translations.Put("slideMenu.outcome",(Object)("Statut de Résultat"));
_translations.Put("slideMenu.salesLot",(Object)("Ventes Par Loterie"));
_translations.Put("slideMenu.transacWeek",(Object)("Transaction Par Semaine"));
_translations.Put("slideMenu.configPrint",(Object)("Configuration - Imprimante"));
_translations.Put("slideMenu.logout",(Object)("se Déconnecter"));
//TikRep keys
_translations.Put("tikRep.tikPlay",(Object)("Jeux Ticket: "));
_translations.Put("tikRep.tableDatoTik",(Object)("#TICKET"));
_translations.Put("tikRep.tableDatoDate",(Object)("DATE"));
_translations.Put("tikRep.tableDatoTotal",(Object)("TOTAL"));
_translations.Put("tikRep.tableDatoNet",(Object)("TL. NET"));
_translations.Put("tikRep.tableDatoFree",(Object)("GRATUIT"));
_translations.Put("tikRep.tableDatoPrize",(Object)("PRIME"));
_translations.Put("tikRep.tableDatoPayment",(Object)("PAIMENT"));
// "tikRep.tableDatoCancel" and "tikRep.canceled" both give "Annuler" as two distinct entries.
_translations.Put("tikRep.tableDatoCancel",(Object)("Annuler"));
_translations.Put("tikRep.tableDetailDate",(Object)("Date"));
_translations.Put("tikRep.tableDetailLot",(Object)("Loterie"));
_translations.Put("tikRep.tableDetailAmount",(Object)("Montant"));
_translations.Put("tikRep.tableDetailNumb",(Object)("Numéro"));
_translations.Put("tikRep.tableDetailPrize",(Object)("$Prime"));
_translations.Put("tikRep.tableDetailPayment",(Object)("Paiment"));
_translations.Put("tikRep.all",(Object)("Tout"));
_translations.Put("tikRep.pagado",(Object)("Payé"));
_translations.Put("tikRep.noPagado",(Object)("Non Payé"));
_translations.Put("tikRep.activ",(Object)("Actif"));
_translations.Put("tikRep.winner",(Object)("Gagnants"));
_translations.Put("tikRep.canceled",(Object)("Annuler"));
_translations.Put("tikRep.validFrom",(Object)("Valide Depuis"));
_translations.Put("tikRep.validTo",(Object)("Valide Pour"));
_translations.Put("tikRep.made",(Object)("Faite Par"));
_translations.Put("tikRep.cancelDate",(Object)("Date d'Annulation"));
_translations.Put("tikRep.noAvailable",(Object)("Ce Ticket n'est pas disponible pour payer."));
_translations.Put("tikRep.reg",(Object)("Tickets Enregistrés"));
_translations.Put("tikRep.detail",(Object)("Ticket Détails"));
_translations.Put("tikRep.cantidadTk",(Object)("Quantité Tickets Enregistrés:"));
//VentaDetail keys
_translations.Put("ventaDetail.lot",(Object)("Loterie"));
_translations.Put("ventaDetail.prize",(Object)("$Prime"));
_translations.Put("ventaDetail.proced",(Object)("$Traité."));
_translations.Put("ventaDetail.pool",(Object)("$Quiniela"));
_translations.Put("ventaDetail.parlay",(Object)("$Mariage"));
_translations.Put("ventaDetail.trip",(Object)("$Triplet"));
_translations.Put("ventaDetail.pair",(Object)("$Paires"));
_translations.Put("ventaDetail.date",(Object)("Date: "));
_translations.Put("ventaDetail.loteria",(Object)("Loterie: "));
//Utilities keys
_translations.Put("utilities.mon",(Object)("Lundi"));
_translations.Put("utilities.tue",(Object)("Mardi"));
_translations.Put("utilities.wed",(Object)("Mercredi"));
_translations.Put("utilities.thu",(Object)("Jeudi"));
_translations.Put("utilities.fri",(Object)("Vendredi"));
_translations.Put("utilities.sat",(Object)("Samedi"));
_translations.Put("utilities.sun",(Object)("Dimanche"));
//Transaccion keys
_translations.Put("transaccion.lastWeek",(Object)("Semaine dnr."));
_translations.Put("transaccion.nextWeek",(Object)("Semaine suiv."));
_translations.Put("transaccion.totalWeek",(Object)("Total dans la Semaine"));
_translations.Put("transaccion.initialBalance",(Object)("Balance Initial"));
// "transaccion.payment" is put again further down with "Paiement". Because the later Put replaces
// this value, a lookup after _initialize returns "Paiement", not "Paiment".
_translations.Put("transaccion.payment",(Object)("Paiment"));
_translations.Put("transaccion.prizeDraw",(Object)("Tirage"));
_translations.Put("transaccion.spending",(Object)("Dépense"));
_translations.Put("transaccion.charge",(Object)("Encaissement"));
_translations.Put("transaccion.special",(Object)("Spéciales"));
_translations.Put("transaccion.fallen",(Object)("Manqué"));
_translations.Put("transaccion.finalBalance",(Object)("Balance Final"));
_translations.Put("transaccion.dropBonOpen",(Object)("Diminution Bonus Ouverture"));
_translations.Put("transaccion.dropBonPen",(Object)("Diminution Bonus en Attente"));
_translations.Put("transaccion.detail",(Object)("VOIR DÉTAILS"));
_translations.Put("transaccion.date",(Object)("Date"));
_translations.Put("transaccion.descrip",(Object)("Description"));
_translations.Put("transaccion.debit",(Object)("Débit"));
_translations.Put("transaccion.amount",(Object)("Montant"));
_translations.Put("transaccion.type",(Object)("Type"));
// "transaccion.initBal" and "transaccion.finBal" are separate keys from initialBalance and
// finalBalance above, although they hold the same text.
_translations.Put("transaccion.initBal",(Object)("Balance Initial"));
_translations.Put("transaccion.finBal",(Object)("Balance Final"));
_translations.Put("transaccion.weekNotOpen",(Object)("Cette semaine n'a pas encore été ouverte."));
_translations.Put("transaccion.noWeek",(Object)("Il n'y a pas une semaine ouverte."));
// This second Put for "transaccion.payment" replaces the earlier value. If it were moved above the
// first Put, the lookup would return "Paiment" instead.
_translations.Put("transaccion.payment",(Object)("Paiement"));
// "charge", "fallen" and "special" are put again with exactly the text they already had, so
// replacing them changes nothing: "transaccion.charge" still returns "Encaissement".
_translations.Put("transaccion.charge",(Object)("Encaissement"));
_translations.Put("transaccion.loan",(Object)("Prêt"));
_translations.Put("transaccion.draw",(Object)("Tirage"));
_translations.Put("transaccion.fallen",(Object)("Manqué"));
_translations.Put("transaccion.spend",(Object)("Dépense"));
_translations.Put("transaccion.loanCharge",(Object)("Encaissement Prêt"));
_translations.Put("transaccion.special",(Object)("Spéciales"));
_translations.Put("transaccion.free",(Object)("Jeux Gratuits"));
_translations.Put("transaccion.weekly",(Object)("Chaque Semaine"));
_translations.Put("transaccion.week",(Object)("Semaine: "));
_translations.Put("transaccion.allTrans",(Object)("Transactions de la Semaine: "));
		// The table is complete only once this line is reached, because the Put calls above run in
		// order and later duplicates overwrite earlier ones.
		return "";
	}

	/**
	 * Called by the runtime with a sub name. It records the sender in BA.senderHolder, then
	 * returns SubNotFound for every name, so this delegator handles no sub itself.
	 */
	@Override
	public Object callSub(String sub, Object sender, Object[] args) throws Exception {
		BA.senderHolder.set(sender);
		return BA.SubDelegator.SubNotFound;
	}
}
