# pos_main: the sale screen, loaded by pointofsale.
# panelbackground is 2w x 1.5h: the sale screen is its top-left w x h; paneljugadas (play generator)
# sits on the right half and panelticket (ticket options) below the first screen height, so code
# can slide/scroll them into view.
# name|type|parent|event|props
panelbackground|Panel|||color=#FFF5F5F5
# Top bar (2w wide): slide button, title, spacer, time (time text set by code).
panelbar|Panel|panelbackground||color=#FF1976D2
btnslide|Button|panelbar||text=≡;color=#FF1976D2;textColor=#FFFFFFFF;textSize=24
label1|Label|panelbar||text=POS;textColor=#FFFFFFFF;textSize=18;gravity=left+center_vertical;font=Roboto-Bold.ttf
label10|Label|panelbar||textColor=#FFFFFFFF;textSize=14;gravity=center
lbltime|Label|panelbar||textColor=#FFFFFFFF;textSize=14;gravity=right+center_vertical
# Lottery row (lblloterias opens the lottery picker) and date row (date pickers).
labellot|Label|panelbackground||textColor=#FF212121;textSize=14;gravity=left+center_vertical
panel1|Panel|panelbackground||color=#FFFFFFFF
lblloterias|Label|panel1||color=#FFFFFFFF;textColor=#FF212121;textSize=15;gravity=left+center_vertical
labelfrom|Label|panelbackground||textColor=#FF212121;textSize=14;gravity=left+center_vertical
panel2|Panel|panelbackground||color=#FFFFFFFF
diadesde|Label|panel2||color=#FFFFFFFF;textColor=#FF212121;textSize=15;gravity=center
labelto|Label|panelbackground||textColor=#FF212121;textSize=14;gravity=center
panel3|Panel|panelbackground||color=#FFFFFFFF
diahasta|Label|panel3||color=#FFFFFFFF;textColor=#FF212121;textSize=15;gravity=center
# Ticket totals.
cardtotal|componentcard|panelbackground||CardElevation=4;TitleHeight=20;TextColor=#FF212121;FontSize=16;color=#FFFFFFFF
cardgratis|componentcard|panelbackground||CardElevation=4;TitleHeight=20;TextColor=#FF212121;FontSize=16;color=#FFFFFFFF
cardneto|componentcard|panelbackground||CardElevation=4;TitleHeight=20;TextColor=#FF212121;FontSize=16;color=#FFFFFFFF
# Thin separator line.
panel4|Panel|panelbackground||color=#FFBDBDBD
# Entry row: captions, keypad displays (bet, amount, available), fix-amount check box.
lblplaydescripcion|Label|panelbackground||textColor=#FF212121;textSize=13;gravity=center
panel5|Panel|panelbackground||color=#FFFFFFFF
lblapuesta|Label|panel5||color=#FFFFFFFF;textColor=#FF212121;textSize=20;gravity=center;font=Roboto-Bold.ttf
labelamount|Label|panelbackground||textColor=#FF212121;textSize=13;gravity=center
panel6|Panel|panelbackground||color=#FFFFFFFF
lblmonto|Label|panel6||color=#FFFFFFFF;textColor=#FF212121;textSize=20;gravity=center;font=Roboto-Bold.ttf
labelavailable|Label|panelbackground||textColor=#FF212121;textSize=13;gravity=center
panel7|Panel|panelbackground||color=#FFFFFFFF
lbldisponible|Label|panel7||color=#FFFFFFFF;textColor=#FF212121;textSize=20;gravity=center;font=Roboto-Bold.ttf
chfijarmonto|CheckBox|panelbackground||textColor=#FF212121;textSize=13
# Plays table above the keypad; both inside paneltablaback (which ends at the screen height).
# The digit keys share the event btnnumero; each key's tag is its digit.
paneltablaback|Panel|panelbackground||color=#FFF5F5F5
paneltabla|Panel|paneltablaback||color=#FFFFFFFF
tableplays|table|paneltabla||color=#FFFFFFFF
panelbuttons|Panel|paneltablaback||color=#FFE0E0E0
btn7|Button|panelbuttons|btnnumero|text=7;tag=7;color=#FF1976D2;textColor=#FFFFFFFF;textSize=22
btn8|Button|panelbuttons|btnnumero|text=8;tag=8;color=#FF1976D2;textColor=#FFFFFFFF;textSize=22
btn9|Button|panelbuttons|btnnumero|text=9;tag=9;color=#FF1976D2;textColor=#FFFFFFFF;textSize=22
btnasterisco|Button|panelbuttons||text=*;color=#FF1976D2;textColor=#FFFFFFFF;textSize=22
btnslash|Button|panelbuttons||text=/;color=#FF1976D2;textColor=#FFFFFFFF;textSize=22
btn4|Button|panelbuttons|btnnumero|text=4;tag=4;color=#FF1976D2;textColor=#FFFFFFFF;textSize=22
btn5|Button|panelbuttons|btnnumero|text=5;tag=5;color=#FF1976D2;textColor=#FFFFFFFF;textSize=22
btn6|Button|panelbuttons|btnnumero|text=6;tag=6;color=#FF1976D2;textColor=#FFFFFFFF;textSize=22
btnmas|Button|panelbuttons||text=+;color=#FF1976D2;textColor=#FFFFFFFF;textSize=22
btnpunto|Button|panelbuttons||text=.;color=#FF1976D2;textColor=#FFFFFFFF;textSize=22
btn1|Button|panelbuttons|btnnumero|text=1;tag=1;color=#FF1976D2;textColor=#FFFFFFFF;textSize=22
btn2|Button|panelbuttons|btnnumero|text=2;tag=2;color=#FF1976D2;textColor=#FFFFFFFF;textSize=22
btn3|Button|panelbuttons|btnnumero|text=3;tag=3;color=#FF1976D2;textColor=#FFFFFFFF;textSize=22
btnmenos|Button|panelbuttons||text=-;color=#FF1976D2;textColor=#FFFFFFFF;textSize=22
btnjugadas|Button|panelbuttons||text=PLAYS;color=#FF1976D2;textColor=#FFFFFFFF;textSize=14
btnbackspace|Button|panelbuttons||text=⌫;color=#FF1976D2;textColor=#FFFFFFFF;textSize=22;font=Roboto-Regular.ttf
btn0|Button|panelbuttons|btnnumero|text=0;tag=0;color=#FF1976D2;textColor=#FFFFFFFF;textSize=22
btnenter|Button|panelbuttons||text=ENTER;color=#FF1976D2;textColor=#FFFFFFFF;textSize=14
btnserie|Button|panelbuttons||text=SERIE;color=#FF1976D2;textColor=#FFFFFFFF;textSize=14
btnopcionesticket|Button|panelbuttons||text=TICKET;color=#FF1976D2;textColor=#FFFFFFFF;textSize=14
# Ticket options, below the first screen height (texts set by code).
panelticket|Panel|panelbackground||color=#FFFFFFFF
labelregistredtik|Label|panelticket||textColor=#FF212121;textSize=14;gravity=left+center_vertical
combotickets|Spinner|panelticket||color=#FFFFFFFF;textColor=#FF212121
labelserial|Label|panelticket||textColor=#FF212121;textSize=14;gravity=left+center_vertical
txtserialticket|EditText|panelticket||singleLine=true;inputType=number;color=#FFEEEEEE;textColor=#FF212121;textSize=16;gravity=left+center_vertical
panel8|Panel|panelticket||color=#FFBDBDBD
btnticketcopy|Button|panelticket||color=#FF1976D2;textColor=#FFFFFFFF;textSize=14
btnticketrotate|Button|panelticket||color=#FF1976D2;textColor=#FFFFFFFF;textSize=14
btnticketcopyloto|Button|panelticket||color=#FF1976D2;textColor=#FFFFFFFF;textSize=14
btnticketsend|Button|panelticket||color=#FF1976D2;textColor=#FFFFFFFF;textSize=14
btnticketprint|Button|panelticket||color=#FF1976D2;textColor=#FFFFFFFF;textSize=14
btnticketcancel|Button|panelticket||color=#FF1976D2;textColor=#FFFFFFFF;textSize=14
btncompartirticket|Button|panelticket||color=#FF1976D2;textColor=#FFFFFFFF;textSize=14
btnticketback|Button|panelticket||color=#FF1976D2;textColor=#FFFFFFFF;textSize=14
# Play generator, on the right half (texts set by code).
paneljugadas|Panel|panelbackground||color=#FFFFFFFF
panel9|Panel|paneljugadas||color=#FF1976D2
labelgenerplayserie|Label|panel9||textColor=#FFFFFFFF;textSize=16;gravity=center;font=Roboto-Bold.ttf
labelplaytype|Label|paneljugadas||textColor=#FF212121;textSize=14;gravity=left+center_vertical
combojugada|Spinner|paneljugadas||color=#FFFFFFFF;textColor=#FF212121
labelspread|Label|paneljugadas||textColor=#FF212121;textSize=14;gravity=left+center_vertical
combopropagacion|Spinner|paneljugadas||color=#FFFFFFFF;textColor=#FF212121
panel10|Panel|paneljugadas||color=#FFBDBDBD
labelnumbertoplay|Label|paneljugadas||textColor=#FF212121;textSize=14;gravity=left+center_vertical
txtserienumero|EditText|paneljugadas||singleLine=true;inputType=number;color=#FFEEEEEE;textColor=#FF212121;textSize=16;gravity=left+center_vertical
chjugadasquiniela|CheckBox|paneljugadas||textColor=#FF212121;textSize=13
chjugadaspale|CheckBox|paneljugadas||textColor=#FF212121;textSize=13
chjugadastripleta|CheckBox|paneljugadas||textColor=#FF212121;textSize=13
btnjugadanuevo|Button|paneljugadas||color=#FF1976D2;textColor=#FFFFFFFF;textSize=14
btnjugadagenerar|Button|paneljugadas||color=#FF1976D2;textColor=#FFFFFFFF;textSize=14
btnjugadascerrar|Button|paneljugadas||color=#FF1976D2;textColor=#FFFFFFFF;textSize=14
