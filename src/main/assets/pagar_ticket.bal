# pagar_ticket: pay a winning ticket, loaded by pagoticket into the slide menu's root panel.
# name|type|parent|event|props
panelresultado|Panel|||color=#FFF5F5F5
# Top bar.
panelbar|Panel|panelresultado||color=#FF1976D2
btnslide|Button|panelbar||text=≡;color=#FF1976D2;textColor=#FFFFFFFF;textSize=24
lbltitulo|Label|panelbar||textColor=#FFFFFFFF;textSize=18;gravity=left+center_vertical;font=Roboto-Bold.ttf
# Serial search row (hint set by code).
panel4|Panel|panelresultado||color=#FFFFFFFF
txtserial|EditText|panel4||singleLine=true;inputType=number;color=#FFFFFFFF;textColor=#FF212121;textSize=16;gravity=left+center_vertical
btnbuscar|Button|panelresultado||text=SEARCH;color=#FF1976D2;textColor=#FFFFFFFF;textSize=12
# Thin separator line.
label4|Label|panelresultado||color=#FFBDBDBD
# Totals cards (titles set by code).
cardtotal|componentcard|panelresultado||CardElevation=4;TitleHeight=20;TextColor=#FF212121;FontSize=16;color=#FFFFFFFF
cardpremio|componentcard|panelresultado||CardElevation=4;TitleHeight=20;TextColor=#FF212121;FontSize=16;color=#FFFFFFFF
cardpendiente|componentcard|panelresultado||CardElevation=4;TitleHeight=20;TextColor=#FF212121;FontSize=16;color=#FFFFFFFF
# Payment type and payment choice columns.
labelpaymenttype|Label|panelresultado||textColor=#FF212121;textSize=14;gravity=left+center_vertical
panel1|Panel|panelresultado||color=#FFFFFFFF
combotipopago|Spinner|panel1||color=#FFFFFFFF;textColor=#FF212121
lblpago|Label|panelresultado||textColor=#FF212121;textSize=14;gravity=left+center_vertical
panel2|Panel|panelresultado||color=#FFFFFFFF
combopago|Spinner|panel2||color=#FFFFFFFF;textColor=#FF212121
# Plays of the ticket.
paneltable|Panel|panelresultado||color=#FFFFFFFF
tabledato|table|paneltable||color=#FFFFFFFF
btnpagarticket|Button|panelresultado||color=#FF1976D2;textColor=#FFFFFFFF;textSize=16
